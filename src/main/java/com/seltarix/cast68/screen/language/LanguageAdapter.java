package com.seltarix.cast68.screen.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.casttv.castforchromecast.screencast.R;
import com.seltarix.cast68.model.ObjectLanguage;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List languages;
    private LanguageSelectionListener listener;

    public LanguageAdapter(List languages) {
        this.languages = languages;
    }

    // Phương thức để cập nhật danh sách
    public void replaceItems(List newItems) {
        languages.clear();
        languages.addAll(newItems); // Thay thế toàn bộ dữ liệu cũ bằng dữ liệu mới
        notifyDataSetChanged(); // Thông báo cho RecyclerView rằng dữ liệu đã thay đổi
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        ObjectLanguage language = (ObjectLanguage) languages.get(position); // Lấy ra đối tượng Language
        languageViewHolder.bind(language, position); // Gọi phương thức bind để thiết lập dữ liệu
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public void setListener(LanguageSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.jo, parent, false);
        return new LanguageViewHolder(v);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        private RadioButton radioButton;
        private ImageView icon;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.atm);
            radioButton = itemView.findViewById(R.id.aj_);
            icon = itemView.findViewById(R.id.x1);
        }

        public void bind(ObjectLanguage language, int position) {
            // Cập nhật giao diện người dùng dựa trên trạng thái của language
            if (language.isSelected()) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            icon.setImageResource(language.getIcon());
            title.setText(language.getName());

            itemView.setOnClickListener(v -> {

                handleSelection(language, position, v);
            });

        }

        private void handleSelection(ObjectLanguage language, int position, View v) {
            language.setSelected(true);
            radioButton.setChecked(true);
            listener.onLanguageSelected(position, language);
        }
    }

    // Interface cho lắng nghe sự kiện
    public interface LanguageSelectionListener {
        void onLanguageSelected(int selectedPosition, ObjectLanguage language);
    }
}
