/*
 * Shows the live speed screen. onCreateView binds the views, asks BaseActivity for a native ad
 * when online, and draws once from SpeedHistory. From onResume a Handler runs redraw once a second
 * until onPause removes it, and each run calls refreshGraph. refreshGraph hands copies of both
 * sample lists to SpeedGraphView and writes the last download and upload speeds as KB/s or MB/s. A
 * loaded ad arrives in populateNativeAd, which fills an ad view and puts it into graph_native in
 * place of any earlier one.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.renvitec.smartinternetspeedmeter.R;

import app.network.NetworkStateHelper;
import app.network.SpeedHistory;
import app.tabs.BaseFragment;
import app.tabs.GraphTabListener;
import app.text.format.util.TextFormatter;
import app.ui.BaseActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Live speed graph: the download and upload samples DataService keeps in SpeedHistory as two
 * lines, and the last speeds, redrawn once a second while the screen is shown.
 */
public class GraphFragment extends BaseFragment {

    public Context context;
    /**
     * These four views stay null until ButterKnife.bind in onCreateView fills them through
     * GraphFragment_ViewBinding, so refreshGraph cannot run before that.
     */
    @BindView(R.id.graph_view)
    public SpeedGraphView graph_view;
    @BindView(R.id.txt_download)
    public TextView txt_download;
    @BindView(R.id.txt_upload)
    public TextView txt_upload;
    @BindView(R.id.graph_native)
    public LinearLayout graph_native;

    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    public Handler handler = new Handler();
    /**
     * Each run re-posts itself 1000 ms later, so the single post from onResume keeps a
     * once-a-second loop going.
     */
    public final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            refreshGraph();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graph, container, false);
        // Must come before refreshGraph below, which reads the bound views.
        ButterKnife.bind(this, view);
        if (NetworkStateHelper.isConnected(context)) {
            ((BaseActivity) getActivity()).loadNativeAd(this::populateNativeAd, new GraphTabListener(this));
        }
        // Draws at once, because the first redraw run comes only 1000 ms after onResume.
        refreshGraph();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(redraw, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this the loop would keep running while the screen is paused, and the next
        // onResume would start a second loop beside it.
        handler.removeCallbacks(redraw);
    }

    public final void refreshGraph() {
        // setSamples copies both lists, so the view draws a snapshot while DataService keeps
        // adding to SpeedHistory from its own thread.
        graph_view.setSamples(SpeedHistory.downSamples, SpeedHistory.upSamples);
        txt_download.setText(formatSpeed("Down: \u25BC", SpeedHistory.lastDownload));
        txt_upload.setText(formatSpeed("Up: \u25B2", SpeedHistory.lastUpload));
    }

    /**
     * Worded as the notification words it: whole KB/s under 1 MB a second, else MB/s.
     */
    public final String formatSpeed(String label, long bytes) {
        StringBuilder builder = TextFormatter.start(label);
        // Below 1048576 bytes the value is shown in whole KB/s, cut down rather than rounded. For
        // example, 524288 gives 512 KB/s, 2047 gives 1 KB/s, and anything under 1024 gives 0 KB/s.
        // At or above that, appendScaled divides by 1048576, so 2621440 gives 2.5 MB/s.
        if (bytes < 1048576) {
            builder.append((int) bytes / 1024).append(" KB/s");
        } else {
            TextFormatter.appendScaled(bytes, 1048576, decimalFormat, builder, " MB/s");
        }
        return builder.toString();
    }

    /**
     * Called back from the ad loader; a detached fragment drops the ad.
     */
    public void populateNativeAd(UnifiedNativeAd nativeAd) {
        if (context == null || getFragmentManager() == null)
            return;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
        ((BaseActivity) getActivity()).populateNativeAdView(nativeAd, adView);
        // Clearing first makes a second loaded ad replace the first instead of stacking under it.
        graph_native.removeAllViews();
        graph_native.addView(adView);
    }

    /**
     * Draws the download (blue) and upload (orange) samples as two lines, oldest on the left,
     * scaled to the largest sample of either.
     */
    public static class SpeedGraphView extends View {
        public List<Long> down = new ArrayList<>();
        public List<Long> up = new ArrayList<>();
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public SpeedGraphView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
        }

        public void setSamples(List<Long> down, List<Long> up) {
            this.down = new ArrayList<>(down);
            this.up = new ArrayList<>(up);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Starting at 1 keeps the divisor in drawLine above zero when every sample is 0 or
            // both lists are empty. Both lines share this max, so with down peaking at 299000 and
            // up at 2990, the up line reaches only 1% of the height.
            long max = 1;
            for (long sample : down) max = Math.max(max, sample);
            for (long sample : up) max = Math.max(max, sample);
            drawLine(canvas, down, max, Color.rgb(0x15, 0x65, 0xC0));
            drawLine(canvas, up, max, Color.rgb(0xFF, 0x6F, 0x00));
        }

        public void drawLine(Canvas canvas, List<Long> samples, long max, int color) {
            // One sample makes no line, and it would also make the step below divide by zero.
            if (samples.size() < 2) {
                return;
            }
            Path path = new Path();
            // Places the first sample at x 0 and the last at the full width; for example, 300
            // samples on a 598-pixel view give a step of 2.
            float step = getWidth() / (float) (samples.size() - 1);
            for (int i = 0; i < samples.size(); i++) {
                float x = i * step;
                // Canvas y grows downward, so a sample equal to max lands at y 0 (the top) and a 0
                // sample lands on the bottom edge.
                float y = getHeight() - getHeight() * (samples.get(i) / (float) max);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }
    }
}
