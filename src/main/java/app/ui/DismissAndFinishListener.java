/*
 * Click handler that first dismisses the given bottom-sheet dialog and then finishes the activity
 * it was built with.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DismissAndFinishListener implements View.OnClickListener {

	public final BottomSheetDialog dialog;
	public final BaseActivity activity;

	public DismissAndFinishListener(BaseActivity activity, BottomSheetDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.finish();
	}
}
