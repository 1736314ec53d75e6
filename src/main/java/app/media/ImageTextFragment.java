/*
 * Fragment that shows one image resource with a title and a subtitle. newInstance stores the three
 * values both in fields and in the arguments Bundle. onCreateView inflates the layout. Then
 * onViewCreated finds the three views, refreshes the values from the arguments and binds them.
 */
package app.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.casttv.castforchromecast.screencast.R;

public class ImageTextFragment extends Fragment {


    /**
     * These view references stay null until onViewCreated runs.
     */
    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;

    public int imageRes;
    public String subtitle;
    public String title;

    /**
     * Values are kept in plain fields and in the arguments Bundle, so a fragment re-created
     * through its no-argument constructor reads them back from its arguments.
     */
    public static ImageTextFragment newInstance(int imageRes, String subtitle, String title) {
        ImageTextFragment f = new ImageTextFragment();
        Bundle args = new Bundle();
        args.putInt("imageRes", imageRes);
        args.putString("subtitle", subtitle);
        args.putString("title", title);
        f.setArguments(args);
        f.imageRes = imageRes;
        f.subtitle = subtitle;
        f.title = title;
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = view.findViewById(R.id.vq);
        titleView = view.findViewById(R.id.at_);
        subtitleView = view.findViewById(R.id.auu);
        Bundle args = getArguments();
        // Each read falls back to the current field value when its key is missing. Without any
        // arguments, the fields are used as they stand.
        if (args != null) {
            imageRes = args.getInt("imageRes", imageRes);
            subtitle = args.getString("subtitle", subtitle);
            title = args.getString("title", title);
        }
        imageView.setImageResource(imageRes);
        titleView.setText(title);
        subtitleView.setText(subtitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.i6, container, false);
    }
}
