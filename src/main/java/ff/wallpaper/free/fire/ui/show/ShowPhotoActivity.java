/*
 * Shows a swipeable pager of photos. They come from the presenter's load when the DETAIL_FROM
 * extra is present, or else from a list and start position passed in the intent. A circle menu
 * shares or saves the current page's photo; both fetch its bitmap through loadImage, and
 * handleBitmap writes it as a JPEG into the cache folder FFWallpapers. Sharing then opens a
 * chooser whose result may show a thanks dialog; saving, after storage permission, also records
 * the photo in the repository and opens LiveWallActivity. currentIndex and currentPhoto, set on
 * each page change, tie these steps together with the pending flags and the per-page maps.
 */
package ff.wallpaper.free.fire.ui.show;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.ramotion.circlemenu.CircleMenuView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import ff.wallpaper.free.fire.GlideWith;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.base.BaseBindingActivity;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.databinding.ShowBaseBinding;
import ff.wallpaper.free.fire.exception.ApiException;
import ff.wallpaper.free.fire.network.repository.ApiObserver;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;
import ff.wallpaper.free.fire.ui.list.LiveWallActivity;
import ff.wallpaper.free.fire.ui.reserve.ReserveWallActivity;
import ff.wallpaper.free.fire.utils.NetworkDialogHelper;
import ff.wallpaper.free.fire.utils.StoragePermissionHelper;
import ff.wallpaper.free.fire.dialog.ThanksDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShowPhotoActivity
        extends BaseBindingActivity<ShowBaseBinding, ShowPhotoPresenter>
        implements ShowPhotoView, ThanksDialog.ThanksCallback, DiscreteScrollView.OnItemChangedListener, com.bumptech.glide.request.RequestListener<Bitmap> {
    private StoragePermissionHelper permissionHelper;
    private CachedPhotoRepository repository;
    private io.reactivex.disposables.CompositeDisposable disposables;
    private WorkManager workManager;
    private List<Photo> photoList;
    /**
     * Bitmaps fetched for sharing or saving, keyed by page index.
     */
    private HashMap<Integer, Bitmap> bitmapCache;
    private HashMap<Integer, String> pathCache;
    /**
     * liveAdded and sharedMap mark pages already saved or shared with "done", so handleBitmap acts
     * at most once per page for each.
     */
    private HashMap<Integer, String> liveAdded;
    private HashMap<Integer, String> sharedMap;
    private PhotoAdapter adapter;
    private Photo currentPhoto;
    private String toastMessage;
    /**
     * Page changes counted from the first arrival at startIndex; drives the ad interval.
     */
    private int viewedCount;
    private int currentIndex;
    /**
     * Set by the menu actions and read by handleBitmap when the bitmap arrives; saveAndShare
     * clears pendingShare and saveBitmap clears pendingSave.
     */
    private boolean pendingShare, pendingSave;
    private int startIndex;
    private StartAppAd ad;

    {
        permissionHelper = StoragePermissionHelper.getInstance();
        repository = CachedPhotoRepository.getInstance();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        photoList = new ArrayList<>();
        bitmapCache = new HashMap<>();
        pathCache = new HashMap<>();
        liveAdded = new HashMap<>();
        sharedMap = new HashMap<>();
        ad = new StartAppAd(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_show_photo;
    }


    @Override
    public void initViews() {
        presenter = new ShowPhotoPresenter(this);
        binding.setViewModel(presenter);

        // Shows titleText as a loading indicator; stop() hides it once the start page is reached
        // or a bitmap load finishes.
        start();
        GlideWith.with(this).asGif()
                .load(Integer.valueOf(R.drawable.ic_turn_around))
                .format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.secondImage);
        String detailFrom = getIntent().getStringExtra("DETAIL_FROM");
        ad.showAd();

        // With DETAIL_FROM set, the adapter is attached only later in showPhotos, once the
        // presenter delivers photos, and startIndex stays 0.
        if (detailFrom != null) {
            presenter.loadPhotos();
            adapter = new PhotoAdapter(GlideWith.with(this));
            ScaleTransformer.Builder transform = new ScaleTransformer.Builder();
            transform.setMinScale(0.8f);
            binding.scrollView.setItemTransformer(transform.build());
            setupCircleMenu();
        } else {
            photoList = getIntent().getParcelableArrayListExtra("photo_list_in_detail");
            startIndex = getIntent().getIntExtra("posi_photo", 0);
            afterInit();
            // A missing list closes the screen at once.
            if (photoList != null) {
                adapter = new PhotoAdapter(GlideWith.with(this));
                binding.scrollView.addOnItemChangedListener(this);
                binding.scrollView.setAdapter(adapter);
                adapter.setItems(photoList);
                adapter.setPhotoListener(this);
                ScaleTransformer.Builder transform = new ScaleTransformer.Builder();
                transform.setMinScale(0.8f);
                binding.scrollView.setItemTransformer(transform.build());
                // Jumps to the chosen photo; onCurrentItemChanged then sees startIndex and hides
                // the loading text.
                binding.scrollView.scrollToPosition(startIndex);
                setupCircleMenu();
            } else {
                finish();
            }
        }
    }

    private void setupCircleMenu() {
        binding.circleMenu.setEventListener(new CircleMenuView.EventListener() {
            @Override
            public void onButtonClickAnimationEnd(CircleMenuView circleMenuView, int buttonIndex) {
                // Button 0 shares and 1 saves; any other index does nothing.
                switch (buttonIndex) {
                    case 0:
                        sharePhoto();
                        break;
                    case 1:
                        savePhoto();
                        break;
                }
            }

            @Override
            public void onMenuOpenAnimationStart(CircleMenuView circleMenuView) {
            }
        });
    }

    private void afterInit() {
    }

    public void savePhoto() {
        // The flag is set before asking for permission, so it is still set when the granted result
        // later calls addToLive.
        pendingSave = true;
        if (permissionHelper.hasStoragePermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            addToLive(currentPhoto);
        } else {
            permissionHelper.requestStoragePermission(this);
        }
    }

    public void sharePhoto() {
        pendingShare = true;
        // The 3-second delay reads currentPhoto when it fires, so swiping in between shares the
        // page shown at that moment.
        new Handler().postDelayed(() -> loadImage(currentPhoto.getFullUrl()), 3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 211 is the request code saveAndShare uses for the chooser. The thanks dialog appears
        // only while getSayAccepted() is 0, and any queued ManaWallWork job is cancelled.
        if (requestCode == 211 && resultCode == Activity.RESULT_OK) {
            if (presenter.getSayAccepted() == 0) {
                ThanksDialog dialog = ThanksDialog.getInstance();
                dialog.setCallback(this);
                dialog.show(getSupportFragmentManager(), "ThankAuthorDialog");
            }
            if (workManager == null) {
                workManager = WorkManager.getInstance(this);
            }
            workManager.cancelUniqueWork("ManaWallWork");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        // Cached bitmaps belong to Glide, which hands them out again, so they are dropped, not
        // recycled.
        bitmapCache.clear();
        liveAdded.clear();
        sharedMap.clear();
        pathCache.clear();
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ad.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0) {
            // Only a grant for request code 99 continues; as with sharing, addToLive runs 3
            // seconds later with whatever photo is current then.
            if (requestCode == 99 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                new Handler().postDelayed(() -> addToLive(currentPhoto), 3000);

            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        ad.onResume();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void openReserve() {
        Intent intent = new Intent(this, ReserveWallActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCancelled() {
        presenter.setSayAccepted();
    }

    private void handleBitmap(Bitmap bitmap) {
        // Sharing wins when both flags are set. A page already shared falls through to the save
        // check: with sharedMap holding page 2 and pendingSave set, page 2's bitmap is saved
        // instead.
        if (pendingShare && sharedMap.get(currentIndex) == null) {
            saveAndShare(bitmap);
        } else if (pendingSave && liveAdded.get(currentIndex) == null) {
            saveBitmap(bitmap);
        }
    }

    private void loadImage(String url) {
        start();
        // A cached bitmap that has been recycled is loaded again instead of reused.
        if (bitmapCache.get(currentIndex) == null || bitmapCache.get(currentIndex).isRecycled()) {
            int index = currentIndex;
            // submit().get() blocks until Glide finishes, and Glide refuses such a call on the
            // main thread. The scheduler composition therefore moves the load to a background
            // thread and brings the result back.
            io.reactivex.Flowable
                    .fromCallable(() -> GlideWith.with(ShowPhotoActivity.this).asBitmap().load(url)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .submit()
                            .get())
                    .compose(NetworkDialogHelper.ioToMainScheduler())
                    .subscribe(new ApiObserver<Bitmap>() {

                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            // handleBitmap reads currentIndex and currentPhoto at completion, not
                            // at the start of the load.
                            handleBitmap(bitmap);
                            // Cached under the page that started the load, which may no longer
                            // be the current one.
                            bitmapCache.put(index, bitmap);
                        }

                        @Override
                        public void onFinish() {
                            stop();
                        }

                        @Override
                        public void onFailure(ApiException apiException) {
                            showToastMessage(getString(R.string.problem_load_image));
                        }
                    });
        } else {
            // Cache hits are handled synchronously, before loadImage returns.
            handleBitmap(bitmapCache.get(currentIndex));
            stop();
        }
    }

    @Override
    public void stop() {
        binding.titleText.setVisibility(View.GONE);
    }

    @Override
    public void start() {
        binding.titleText.setVisibility(View.VISIBLE);
    }

    private void saveAndShare(Bitmap resource) {
        // Written to the app cache, which FileProvider exposes through the authority below; that
        // string must match the provider's declaration, or getUriForFile throws.
        File folder = new File(getCacheDir(), "FFWallpapers");
        FileOutputStream output;
        try {
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The file name is the photo's url field, checked by resolveInFolder; an existing file
            // is overwritten.
            File file = resolveInFolder(folder, currentPhoto.url);
            output = new FileOutputStream(file, false);
            resource.compress(Bitmap.CompressFormat.JPEG, 90, output);
            output.flush();
            output.close();

            Uri uri = FileProvider.getUriForFile(this, "ff.wallpaper.free.fire.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("mimeType", "image/*");
            // Lets the chosen app read the content URI without storage permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The page is marked shared before the chooser opens, so a second share of it does
            // nothing.
            sharedMap.put(currentIndex, "done");
            presenter.setGotItDataSaving();
            startActivityForResult(Intent.createChooser(intent, getString(R.string.title_you_want_set)), 211);
        } catch (IOException e) {
        }
        // Cleared after both the success path and an IOException.
        pendingShare = false;
    }

    public void addToLive(Photo photo) {
        // Starts the bitmap load, which writes the file when pendingSave is set, while the
        // repository update runs separately on an io thread.
        loadImage(photo.getFullUrl());
        io.reactivex.Completable.fromAction(() -> {
            // updatePhoto returns the rows changed: 0 means the photo isn't stored yet, so it is
            // inserted. Any other count means it already exists, and only a toast is queued.
            int count = repository.updatePhoto(photo);
            if (count == 0) {
                repository.insertPhoto(photo);
            } else {
                toastMessage = getString(R.string.error_add_live_exist);
            }


        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.CompletableObserver() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Tracked so onDestroy can dispose of the database work if the activity
                        // ends first.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onComplete() {
                        if (toastMessage != null) {
                            Toast.makeText(ShowPhotoActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                            toastMessage = null;
                        }
                        presenter.setGotItDataSaving();
                        // Opens the live wallpaper list on both paths, new or already present,
                        // telling it the caller was the image detail screen.
                        Intent mainLiveIntent = new Intent(ShowPhotoActivity.this, LiveWallActivity.class);
                        mainLiveIntent.putExtra("ARG_PRE_ACT_NAME", "IMAGE_DETAIL");
                        startActivity(mainLiveIntent);
                        liveAdded.put(currentIndex, "done");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    private void saveBitmap(Bitmap resource) {
        File folder = new File(getCacheDir(), "FFWallpapers");
        FileOutputStream output;
        try {
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = resolveInFolder(folder, currentPhoto.url);
            // An existing file returns early, before pendingSave is cleared.
            if (file.exists()) {
                return;
            }
            output = new FileOutputStream(file, false);
            resource.compress(Bitmap.CompressFormat.JPEG, 90, output);
            output.flush();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        pendingSave = false;
    }

    /**
     * Canonical paths resolve "..": with folder /cache/FFWallpapers, the name "../a.jpg" becomes
     * /cache/a.jpg and is rejected. The trailing separator makes a sibling such as
     * /cache/FFWallpapersX fail the prefix test too.
     */
    private static File resolveInFolder(File folder, String name) throws IOException {
        File file = new File(folder, name);
        String base = folder.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    @Override
    public void onThanksAccepted(androidx.fragment.app.DialogFragment dialog) {
        // Opens this app's store listing in its own document task, kept out of history, then
        // records acceptance with the presenter.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=".concat(getPackageName()));
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        startActivity(goToMarket);
        presenter.setSayAccepted();
        dialog.dismiss();
    }

    @Override
    public void showPhotos(List<? extends Photo> photos) {
        // Copied into a new list, which onCurrentItemChanged indexes by page position.
        photoList = new ArrayList<>(photos);
        binding.scrollView.addOnItemChangedListener(this);
        binding.scrollView.setAdapter(adapter);
        adapter.setItems(photoList);
        afterInit();
    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int position) {
        currentIndex = position;
        currentPhoto = photoList.get(position);
        // The first counted change must be the start page, which counts as 1 and hides the loading
        // text. After that each change adds one, so a new ad shows when the count reaches 5, 10,
        // 15: the fourth swipe after landing, then every fifth.
        if (viewedCount == 0) {
            if (position == startIndex) {
                viewedCount++;
                stop();
            }
        } else {
            viewedCount++;
            // show another interstitial on every fifth page change
            if (viewedCount % 5 == 0) {
                ad = new StartAppAd(this);
                ad.showAd();
            }
        }
    }

    /**
     * Both callbacks return false, so Glide still applies its usual result to the target; they
     * only toggle the presenter's loading flag.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        presenter.loading.set(true);
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        presenter.loading.set(false);
        return false;
    }

    private void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
