/*
 * Fills GraphFragment's four view fields from its inflated layout, looking up each id with
 * findRequiredViewAsType and casting it to the field's type. It also wires img_back so that a
 * click pops the fragment manager's back stack, which is how the graph screen closes.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitec.smartinternetspeedmeter.R;

public class GraphFragment_ViewBinding implements Unbinder {
  public View imgBack;

  public GraphFragment_ViewBinding(final GraphFragment fragment, View view) {
    fragment.graph_view = Utils.findRequiredViewAsType(view, R.id.graph_view, "field 'graph_view'", GraphFragment.SpeedGraphView.class);
    fragment.txt_download = Utils.findRequiredViewAsType(view, R.id.txt_download, "field 'txt_download'", TextView.class);
    fragment.txt_upload = Utils.findRequiredViewAsType(view, R.id.txt_upload, "field 'txt_upload'", TextView.class);
    fragment.graph_native = Utils.findRequiredViewAsType(view, R.id.graph_native, "field 'graph_native'", LinearLayout.class);
    imgBack = Utils.findRequiredView(view, R.id.img_back, "method 'OnBackClick'");
    // DebouncingOnClickListener drops further clicks until the next frame, so a quick double tap
    // pops the back stack once.
    imgBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // getFragmentManager() is null when the fragment is not attached; the click then does
        // nothing.
        if (fragmentManager != null) {
          fragmentManager.popBackStack();
        }
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
