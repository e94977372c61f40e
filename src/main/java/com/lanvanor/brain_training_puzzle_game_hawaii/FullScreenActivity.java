package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

/**
 * The full-screen frame of the new screens: the system bars stay hidden (again whenever focus returns
 * or a dialog shows), Back does nothing, dialogs are 98% of the screen width and buttons start screens.
 */
public abstract class FullScreenActivity extends AppCompatActivity {
    /**
     * Used below API 30. IMMERSIVE_STICKY lets a swipe show the bars for a moment, and the LAYOUT
     * flags keep the content from shifting when they appear.
     */
    private static final int BARS_HIDDEN = View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    /**
     * Hides the status and navigation bars; a swipe shows them only for a moment. API 30 and above
     * uses the insets controller, and older versions use the visibility flags.
     */
    protected void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(BARS_HIDDEN);
        }
    }

    /** A dialog on the layout, 98% of the screen width. */
    protected AppCompatDialog newDialog(int layout) {
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.setContentView(layout);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Only the width is changed. Example: a 1080 pixel wide screen gives (int) (1080 * 0.98) =
        // 1058.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /** Shows the dialog and hides the bars again, since showing a dialog can bring them back. */
    protected void showDialog(AppCompatDialog dialog) {
        dialog.show();
        // On API 30 and above the activity's controller hides the bars. Below it, the flags go on
        // the dialog's own window, which has its own decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hideSystemBar();
        } else {
            dialog.getWindow().getDecorView().setSystemUiVisibility(BARS_HIDDEN);
        }
    }

    /** Makes the button start the given screen. */
    protected void goTo(View button, final Class<?> screen) {
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This screen is not finished here, so it stays behind the screen it starts.
                startActivity(new Intent(FullScreenActivity.this, screen));
            }
        });
    }

    /** Bars are hidden again each time the window regains focus, for example after a dialog closes. */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus does nothing here. The timed games add to this method to pause their music.
        if (hasFocus) {
            hideSystemBar();
        }
    }

    /** The body is left empty so Back is ignored, and navigation happens only through the buttons. */
    @Override
    public void onBackPressed() {
    }
}
