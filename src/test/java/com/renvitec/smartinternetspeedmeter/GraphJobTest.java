/*
 * Fills SpeedHistory with 300 download and upload samples and last speeds, opens the live graph,
 * and checks the view's copies and the speed texts. After one second a new sample and upload speed
 * show; while paused, a change does not. Back then closes the graph and leaves HomeFragment in
 * frame_main.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.shown;
import static com.renvitec.smartinternetspeedmeter.TestDevice.tap;
import static com.renvitec.smartinternetspeedmeter.TestDevice.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvitec.smartinternetspeedmeter.fragment.GraphFragment;
import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;

import app.network.SpeedHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GraphJobTest {

    @Test
    public void graphShowsTheSamplesAndLastSpeedsEachSecondWhileShown() {
        // SpeedHistory is static, so leftovers from earlier tests in the same run are cleared
        // first.
        SpeedHistory.downSamples.clear();
        SpeedHistory.upSamples.clear();
        for (long i = 0; i < 300; i++) {
            SpeedHistory.downSamples.add(i * 1000);
            SpeedHistory.upSamples.add(i * 10);
        }
        // 2621440 is 2.5 × 1048576, shown as 2.5 MB/s. 524288 is under 1048576, and 524288 / 1024
        // gives 512 KB/s.
        SpeedHistory.lastDownload = 2_621_440;
        SpeedHistory.lastUpload = 524_288;
        TestDevice.noStoreFetch();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        tap(activity, R.id.liner_live_graph);
        GraphFragment graph = (GraphFragment) shown(activity, R.id.frame_adfree);
        assertEquals(SpeedHistory.downSamples, graph.graph_view.down);
        assertEquals(SpeedHistory.upSamples, graph.graph_view.up);
        assertEquals("Down: \u25BC2.5 MB/s", text(activity, R.id.txt_download));
        assertEquals("Up: \u25B2512 KB/s", text(activity, R.id.txt_upload));

        SpeedHistory.lastUpload = 2048;
        SpeedHistory.downSamples.add(7L);
        TestDevice.idle(1);
        assertEquals("Up: \u25B22 KB/s", text(activity, R.id.txt_upload));
        // Index 300 is the added 301st sample, present only because the tick handed the view a new
        // copy.
        assertEquals(7L, (long) graph.graph_view.down.get(300));

        controller.pause();
        SpeedHistory.lastUpload = 4096;
        TestDevice.idle(2);
        // Still 2 KB, because onPause removed the redraw loop, so the 4096 is never read.
        assertEquals("Up: \u25B22 KB/s", text(activity, R.id.txt_upload));
        controller.resume();

        tap(activity, R.id.img_back);
        assertNull(shown(activity, R.id.frame_adfree));
        assertTrue(shown(activity, R.id.frame_main) instanceof HomeFragment);
    }
}
