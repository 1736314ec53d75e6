/*
 * Shows a list of steps chosen by the int extra "TYPE_HTY" on the starting intent. onCreate sets
 * the layout and calls initViews, which finds the views, wires the close and back controls and
 * attaches an adapter that starts empty. As its last step initViews calls populateItems, which
 * sets the title and hands the adapter the item list for that type. onResume logs the screen each
 * time it is shown.
 */
package com.seltarix.cast68.screen.tab.howto;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.core.AnalyticsUtils;
import app.shared.core.BaseActivity;
import app.shared.core.HowToYouAdapter;
import app.shared.core.HowToYouItem;

import com.casttv.castforchromecast.screencast.R;

import java.util.ArrayList;
import java.util.List;

public class HowToYouActivity extends BaseActivity {
    /**
     * False until the end of the first onResume, so logScreen gets false on the first showing and
     * true on every later one.
     */
    public boolean firstResume = false;
    /**
     * Raw List that populateItems replaces on each call; the adapter receives the same instance.
     */
    public List items;
    public HowToYouAdapter adapter;
    public ImageView headerImage;
    public RelativeLayout rootLayout;
    public LinearLayout bottomLayout;
    public TextView titleText;
    public Button closeButton;
    public LinearLayout backLayout;
    public RecyclerView recyclerView;


    /**
     * Back button, back layout and close button all lead here, so all three share whatever
     * handleBackPressed does.
     */
    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.logScreen(this, "screen_how_to_you", firstResume);
        firstResume = true;
    }

    /**
     * Type 1 gives five items, type 2 gives four, and any other value, such as 0, 3 or -1, falls
     * to the last branch with six items. Every branch starts with the same first item. For
     * example, an intent without the extra gives type 1 and five rows.
     */
    public final void populateItems(int type) {
        items = new ArrayList();
        if (type == 1) {
            // titleText must already be assigned, so this method only works after initViews has
            // found the views.
            titleText.setText(getString(R.string.pz));
            items.add(new HowToYouItem(getString(R.string.pn), R.drawable.abf));
            items.add(new HowToYouItem(getString(R.string.q_), R.drawable.abg));
            items.add(new HowToYouItem(getString(R.string.qa), R.drawable.abh));
            items.add(new HowToYouItem(getString(R.string.qb), R.drawable.abi));
            items.add(new HowToYouItem(getString(R.string.qc), R.drawable.abj));
        } else if (type == 2) {
            titleText.setText(getString(R.string.q1));
            items.add(new HowToYouItem(getString(R.string.pn), R.drawable.abf));
            items.add(new HowToYouItem(getString(R.string.qm), R.drawable.abg));
            items.add(new HowToYouItem(getString(R.string.qo), R.drawable.abp));
            items.add(new HowToYouItem(getString(R.string.qq), R.drawable.abr));
        } else {
            titleText.setText(getString(R.string.q0));
            items.add(new HowToYouItem(getString(R.string.pn), R.drawable.abf));
            items.add(new HowToYouItem(getString(R.string.qm), R.drawable.abg));
            items.add(new HowToYouItem(getString(R.string.qf), R.drawable.abl));
            items.add(new HowToYouItem(getString(R.string.qh), R.drawable.abm));
            items.add(new HowToYouItem(getString(R.string.qj), R.drawable.abn));
            items.add(new HowToYouItem(getString(R.string.qk), R.drawable.abo));
        }
        // Needs the adapter created in initViews; the list is rebuilt from scratch on each call,
        // not appended to.
        adapter.setData(items);

    }

    public final void initViews() {
        headerImage = findViewById(R.id.wy);
        bottomLayout = findViewById(R.id.a3j);
        backLayout = findViewById(R.id.a35);
        // Hidden before anything else, so the bottom area never appears on this screen.
        bottomLayout.setVisibility(View.GONE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleText = findViewById(R.id.auu);
        closeButton = findViewById(R.id.hx);
        recyclerView = findViewById(R.id.ajc);
        rootLayout = findViewById(R.id.akm);
        // Vertical LinearLayoutManager, so the steps scroll top to bottom as a single column.
        LinearLayoutManager rcmLayout = new LinearLayoutManager(this);
        rcmLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(rcmLayout);
        // Starts with an empty list so the RecyclerView can be attached before the real items
        // exist.
        adapter = new HowToYouAdapter(new ArrayList(), this);
        recyclerView.setAdapter(adapter);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs last because populateItems uses titleText and adapter, both assigned above. Without
        // the extra, the default of 1 is used.
        populateItems(getIntent().getIntExtra("TYPE_HTY", 1));
    }
}
