/*
 * Screen shown when there is no connection. Its layout is data-bound to this activity, and view
 * clicks arrive in onItemClick. The open button shows a progress bar and checks connectivity. When
 * online, it launches StartLoadActivity and ends the process. Otherwise, after 2.5 seconds, it
 * changes the hint text on the first failure and shows a confirm dialog on later ones. retryCount
 * carries the attempt number across taps.
 */
package ff.wallpaper.free.fire.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ff.wallpaper.free.fire.ManaApp;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.databinding.NetworkErrorBinding;
import ff.wallpaper.free.fire.ui.splash.StartLoadActivity;

public class NetworkErrorActivity extends AppCompatActivity {

    private NetworkErrorBinding binding;
    private int retryCount;
    private NetworkDialogHelper networkHelper = new NetworkDialogHelper();
    /**
     * Used as the confirm dialog's action: it dismisses the dialog and then closes this activity.
     */
    private DialogInterface.OnClickListener dismissListener = (di, which) -> {
        di.dismiss();
        finish();
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before attachment, so that resources resolve in the saved
        // language.
        super.attachBaseContext(ManaApp.localUtil.wrapContext(newBase));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_net_error);
        // Exposes this activity to the layout as its binding variable.
        binding.setActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
    }

    @SuppressLint("NonConstantResourceId")
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                finish();
                break;
            case R.id.btn_open:
                binding.loadingBar.setVisibility(View.VISIBLE);
                if (networkHelper.isNetworkAvailable(NetworkErrorActivity.this)) {
                    Intent intent = new Intent(NetworkErrorActivity.this, StartLoadActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    // Ends the whole process right after the launch request, so nothing after this
                    // line runs.
                    Runtime.getRuntime().exit(0);
                } else {
                    Handler handler = new Handler();
                    ///loading - check network
                    handler.postDelayed(() -> {
                        // The first failure only updates the hint. Every later failure shows a
                        // non-cancelable dialog without a cancel option, whose "yes" button runs
                        // dismissListener.
                        if (retryCount == 0) {
                            binding.suggestText.setText(R.string.no_internet_msg_repeat);
                            retryCount += 1; // re check to make click twice
                        } else {
                            retryCount += 1;
                            NetworkDialogHelper.showConfirmDialog(NetworkErrorActivity.this, getString(R.string.no_internet_msg_final), R.string.title_no_network, dismissListener, false,false);
                        }
                        // The progress bar is hidden in both branches once the delay has passed.
                        binding.loadingBar.setVisibility(View.GONE);
                    }, 2500);
                }
                break;

            default:
                break;
        }
    }
}
