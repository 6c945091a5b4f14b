/*
 * Drives the wallpaper reservation screen as a data-binding view model. The constructor restores
 * the stored reservation date and day count from AppPreferences and uses them to set the flags and
 * the message. requestGift sends a reservation for this device; on success it stores the next
 * day's date and the server's day count, then asks the view to schedule a transit. loadWallpaper
 * fetches preview images for the view. Network work is tracked in one CompositeDisposable that
 * stop() clears, and all date handling goes through one shared Calendar and one yyyy-MM-dd format.
 */
package ff.wallpaper.free.fire.ui.reserve;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableField;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import ff.wallpaper.free.fire.ManaApp;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.base.StartStopCallback;
import ff.wallpaper.free.fire.data.local.AppPreferences;
import ff.wallpaper.free.fire.data.model.NotifyImages;
import ff.wallpaper.free.fire.data.model.NotifyResponse;
import ff.wallpaper.free.fire.data.model.VersionInfo;
import ff.wallpaper.free.fire.exception.ApiException;
import ff.wallpaper.free.fire.network.repository.ApiObserver;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;
import ff.wallpaper.free.fire.request.DeviceRequest;
import ff.wallpaper.free.fire.request.TypeRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReservePresenter implements StartStopCallback {

    public ObservableBoolean canReceive = new ObservableBoolean(); //Co nhan qua khong
    public ObservableBoolean reserveSuccess = new ObservableBoolean(); //Dang ky thanh cong
    public ObservableBoolean reserveFailed = new ObservableBoolean(); //Dang ky khong thanh cong
    public ObservableInt giftCount = new ObservableInt(); //So ngay da dang ky
    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<String> lastReceiveDate = new ObservableField<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    private VersionInfo dataSource;
    private CachedPhotoRepository repository;
    private AppPreferences prefs;
    private ReserveView view;
    /**
     * Captured once at construction, so a presenter kept past midnight still compares against the
     * day it was created.
     */
    private Date today = new Date();
    private Calendar calendar = Calendar.getInstance();
    /**
     * The same pattern writes DATE_RECEIVE_WALL and reads it back, so stored dates must keep this
     * form.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public ReservePresenter(ReserveView view) {
        repository = CachedPhotoRepository.getInstance();
        prefs = AppPreferences.getInstance();
        this.view = view;
        giftCount.set(prefs.getInt("COUNT_DAY_RECEIVE_GIFT", 0));
        lastReceiveDate.set(prefs.getString("DATE_RECEIVE_WALL", ""));
        // No stored date means nothing was reserved yet. Otherwise the stored date is the day
        // after the last success. On that day or earlier the comparison is negative or zero and
        // the reservation counts as done; from the following day it is positive and the screen
        // offers reserving again.
        boolean b = lastReceiveDate.get().isEmpty();
        if (b) {
            reserveSuccess.set(false);
        } else {
            if (compareTodayWithLastReceive() <= 0) {
                reserveSuccess.set(true);
            } else {
                reserveSuccess.set(false);
            }
        }
        // Receiving unlocks at seven counted days: a stored count of 6 leaves canReceive false,
        // while 7 or more sets it true.
        canReceive.set(!(giftCount.get() < 7));
        updateMessage();
    }

    /**
     * Formats today and parses it back so the time of day is dropped, then compares it with the
     * parsed stored date: negative when today is earlier, zero on the same day, positive after.
     */
    private int compareTodayWithLastReceive() {
        Date currentDay = calendar.getTime();
        Date lastReceiveDay = null;

        String strCurrentDate = dateFormat.format(today);

        try {
            lastReceiveDay = dateFormat.parse(lastReceiveDate.get());
            currentDay = dateFormat.parse(strCurrentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return currentDay.compareTo(lastReceiveDay);
    }

    /**
     * Adds one day to the shared calendar and formats it. The calendar starts at construction time
     * and keeps each change, so another call on the same presenter lands one day further on.
     */
    private String nextDateText() {
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Date next = calendar.getTime();
        return dateFormat.format(next);
    }

    /**
     * Success wins over failure, which wins over the intro text, so with both flags set the
     * success message shows.
     */
    private void updateMessage() {
        if (reserveSuccess.get()) {
            message.set(ManaApp.getContext().getString(R.string.reserve_wallpaper_reser_success));
        } else if (reserveFailed.get()) {
            message.set(ManaApp.getContext().getString(R.string.reserve_wallpaper_reser_fail));
        } else {
            message.set(ManaApp.getContext().getString(R.string.reserve_short_intro));
        }
    }

    /**
     * The device is identified only by the Android ID that the view supplies.
     */
    private void requestGift() {
        if (dataSource == null) {
            dataSource = repository.getUser();
        }
        DeviceRequest deviceRequest = new DeviceRequest();
        deviceRequest.deviceId = view.getAndroidId();

        Flowable<NotifyResponse> body = repository.reservePhoto(deviceRequest);
        ApiObserver<NotifyResponse> apiObserver = new ApiObserver<NotifyResponse>() {
            @Override
            public void onSuccess(NotifyResponse response) {
                // A null response changes nothing, so the screen keeps its previous state.
                if (response != null) {
                    prefs.putInt("RESERVE_REGISTER", 1);
                    reserveSuccess.set(true);
                    updateMessage();
                    // After a success the server decides canReceive and the stored day count, in
                    // place of the local seven-day rule used at construction.
                    canReceive.set(response.passedGift);
                    String date = nextDateText();
                    prefs.putString("DATE_RECEIVE_WALL", date);
                    prefs.putInt("COUNT_DAY_RECEIVE_GIFT", response.currentDay);
                    lastReceiveDate.set(date);
                    view.scheduleTransit(response);
                }

            }

            @Override
            public void onFailure(ApiException throwable) {
                view.showReserveFailed();
                view.showMessage(throwable.getMessage());
            }
        };

        body.subscribe(apiObserver);

        // The observer is tracked so stop() can dispose of any pending request.
        disposables.add(apiObserver);
    }

    /**
     * Offline, the tap does nothing and shows no message.
     */
    public void onReceiveClick() {
        if (view.isNetworkAvailable()) {
            requestGift();
        }
    }

    public void checkCanReceive() {
        if (!canReceive.get()) {
        }
    }

    @Override
    public void stop() {
        // Disposes every tracked request.
        disposables.clear();
    }

    @Override
    public void start() {

    }

    /**
     * Requests the default promo set and shows only its first entry; a null or empty list leaves
     * the images unchanged.
     */
    public void loadWallpaper() {
        TypeRequest typeRequest = new TypeRequest();
        typeRequest.type = "default";
        Flowable<List<NotifyImages>> observable
                = repository.reservePromo(typeRequest);
        ApiObserver<List<NotifyImages>> apiObserver = new ApiObserver<List<NotifyImages>>() {
            @Override
            public void onSuccess(List<NotifyImages> notifyResponses) {
                if (notifyResponses != null && !notifyResponses.isEmpty()) {
                    view.showWallpapers(notifyResponses.get(0));
                }
            }

            @Override
            public void onFailure(ApiException throwable) {
                view.showMessage(throwable.getMessage());
            }
        };
        observable.subscribe(apiObserver);
        disposables.add(apiObserver);
    }

    public void onCloseClick() {
        view.closeScreen();
    }
}
