package app.ui;

import android.view.View;

import d.c.b.d.o.b_2;

public class DismissListener implements View.OnClickListener {

	public final b_2 dialog;
	public final HostActivity activity;

	public DismissListener(HostActivity activity, b_2 dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Only closes the dialog; unlike DismissAndFinishListener, the activity stays open.
		dialog.dismiss();
	}
}
