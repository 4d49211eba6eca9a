package app.ui;

import android.view.View;

import d.c.b.d.o.b_2;

public class DismissAndFinishListener implements View.OnClickListener {

	public final b_2 dialog;
	public final HostActivity activity;

	public DismissAndFinishListener(HostActivity activity, b_2 dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Dismiss the dialog before finishing, so it does not outlive the activity's window.
		dialog.dismiss();
		activity.finish();
	}
}
