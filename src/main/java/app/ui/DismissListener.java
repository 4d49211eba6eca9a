/*
 * Click handler that dismisses the given bottom-sheet dialog and leaves the activity open.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DismissListener implements View.OnClickListener {

	public final BottomSheetDialog dialog;
	public final BaseActivity activity;

	public DismissListener(BaseActivity activity, BottomSheetDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
