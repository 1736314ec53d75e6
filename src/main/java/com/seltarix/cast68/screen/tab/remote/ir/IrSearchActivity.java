/*
 * Lists the brands from IrCodeStore whose names contain the search text, ignoring case. The shown
 * list is shared between filter(), which rebuilds it, and the inline adapter, which reads it by
 * position. Tapping a brand connects DeviceManager to that brand and closes the screen. An
 * empty-results view shows whenever no brand matches.
 */
package com.seltarix.cast68.screen.tab.remote.ir;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.core.DeviceManager;
import app.shared.core.IrCodeStore;

import com.seltarix.cast68.databinding.ActivityIrsearchBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The IR remote's brand search: the user types, picks the TV's brand, and the IR remote drives it. */
public class IrSearchActivity extends AppCompatActivity {
    private ActivityIrsearchBinding binding;
    /**
     * Holds the adapter's rows; filter() clears it and refills it in place, so the adapter always
     * reads the current result.
     */
    private final List<String> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIrsearchBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                // Padding is in raw pixels, so its on-screen size varies with screen density.
                item.setPadding(48, 36, 48, 36);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String brand = shown.get(position);
                ((TextView) holder.itemView).setText(brand);
                // Each bind captures its own brand, so a recycled row connects the brand it
                // currently shows.
                holder.itemView.setOnClickListener(v -> {
                    DeviceManager.getInstance().connect(IrSearchActivity.this, brand);
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        });
        // Filtering runs on every keystroke and on submit; returning true marks the event as
        // handled.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return true;
            }
        });
        // An empty query matches every brand, since any string contains "", so the full list shows
        // at start.
        filter("");
    }

    private void filter(String query) {
        shown.clear();
        // Null counts as empty; the text is trimmed and lowercased with the ROOT locale, so " Ab "
        // becomes "ab" and matches "Abc" and "XAB".
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        for (String brand : IrCodeStore.getInstance(this).getBrands()) {
            if (brand.toLowerCase(Locale.ROOT).contains(q)) shown.add(brand);
        }
        // The whole list is redrawn, because the new results can differ at any position.
        binding.resultList.getAdapter().notifyDataSetChanged();
        binding.emptyContainer.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
