/*
 * Binds a dated section header and fills in a location line for the pictures under it. convert
 * labels the date, then subscribes to scroll-state events on RxBus and starts a location request.
 * The request waits briefly and walks the adapter items after this header up to the first
 * non-picture item. It reads EXIF GPS for pictures without a province or city, then joins the
 * province and city that all of those pictures share. The result is cached on the header item, so
 * later binds show it without scanning again; scrolling cancels a pending request and going idle
 * retries it.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import com.alsano.club.module.club.R;
import android.graphics.Paint;
import android.location.Location;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.PictureBaseBean;
import com.base.bus.RecycledViewScrollStateBus;
import com.base.utils.TimeUtils;
import com.module.frame.rx.RxBus;
import com.module.frame.rx.RxSchedulers;
import com.alsano.club.module.club.bean.PictureBean;
import com.alsano.club.module.club.bean.title.PictureTitleDate;
import com.alsano.club.module.club.dao.AppDatabase;

import app.util.MapCoordinateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PictureTitleDateHolder extends BaseNewViewHolder<PictureTitleDate> {
    @BindView(3575)
    public TextView tv_name;
    @BindView(3121)
    public View layout_10;
    @BindView(3645)
    public View v_line;
    @BindView(3565)
    public TextView tv_location;

    public PictureTitleDateHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.club_item_pictrue_title);
    }

    @Override
    public void convert(PictureTitleDate pictureTitleDate, int position) {
        // A time of 0 means no date and gets a fixed placeholder. Otherwise the label depends on
        // the current clock: the same day gets a fixed label, the same year gets a month-day
        // pattern, and any other year gets the full year-month-day pattern.
        if (pictureTitleDate.getTime() == 0) {
            tv_name.setText("未知");
        } else {
            if (TimeUtils.isSameDay(pictureTitleDate.getTime(), System.currentTimeMillis())) {
                tv_name.setText("今天");
            } else {
                if (TimeUtils.isSameYear(pictureTitleDate.getTime(), System.currentTimeMillis())) {
                    tv_name.setText(TimeUtils.getDate(pictureTitleDate.getTime(), "MM月dd日"));
                } else {
                    tv_name.setText(TimeUtils.getDate(pictureTitleDate.getTime(), "yyyy年MM月dd日"));
                }
            }
        }
        // Both run on every bind, so a reused holder drops its old subscription and old request
        // before starting again for the new item.
        subscribeScrollState();
        requestLocation();
    }


    public CompositeDisposable scrollDisposable;

    /**
     * 订阅滑动
     */
    public void subscribeScrollState() {
        if (scrollDisposable != null) {
            scrollDisposable.dispose();
        }
        scrollDisposable = new CompositeDisposable();
        scrollDisposable.add(RxBus.getDefault().toObservable(RecycledViewScrollStateBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecycledViewScrollStateBus>() {
                    @Override
                    public void accept(RecycledViewScrollStateBus e) throws Exception {
                        if (e == null) {
                            return;
                        }
                        // Idle retries the location lookup, which requestLocation skips while the
                        // adapter reports scrolling. Dragging and settling cancel any lookup in
                        // flight, so no scan runs during a fling.
                        switch (e.getState()) {
                            case RecyclerView.SCROLL_STATE_IDLE:
                                loadLocation(PictureTitleDateHolder.this);
                                break;
                            case RecyclerView.SCROLL_STATE_DRAGGING:
                            case RecyclerView.SCROLL_STATE_SETTLING:
                                cancelLocation(PictureTitleDateHolder.this);
                                break;
                        }
                    }
                }));
    }

    public static void loadLocation(PictureTitleDateHolder holder) {
        holder.requestLocation();
    }

    public static void cancelLocation(PictureTitleDateHolder holder) {
        holder.cancelLocationRequest();
    }

    public static void fillExifLocation(PictureTitleDateHolder holder, PictureBaseBean item) {
        holder.readExifLocation(item);
    }

    /**
     * Holds the in-flight lookup. The stream reads this field at each checkpoint, and
     * cancelLocationRequest nulls it, which is how a running scan learns it was cancelled.
     */
    public Disposable locationDisposable;

    public final void requestLocation() {
        // Cancelling first means an earlier scan sees the cancel at its next checkpoint and emits
        // nothing.
        cancelLocationRequest();
        if (isViewRecycled) {
            return;
        }
        // A non-null location, including an empty string, means the lookup already ran, so it is
        // shown or hidden directly with no new scan.
        if (getData().getLocation() != null) {
            showLocationText(PictureTitleDateHolder.this);
            return;
        }
        // Hidden until a result arrives, so a reused holder does not keep showing the previous
        // header's location.
        v_line.setVisibility(View.GONE);
        tv_location.setVisibility(View.GONE);
        // While the adapter is scrolling no scan starts; the idle scroll event calls
        // requestLocation again.
        if (getAdapter().isScroll) {
            return;
        }
        // Copies the adapter list so the scan walks a fixed snapshot even if the adapter's data
        // changes meanwhile.
        final List<Object> adapterItems = new ArrayList<Object>(getAdapter().getData());
        locationDisposable = Observable.create(new ObservableOnSubscribe<List<PictureBaseBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<PictureBaseBean>> emitter) throws Exception {
                // The 300 ms pause lets a quick scroll cancel the lookup before any EXIF reading
                // starts.
                Thread.sleep(300);
                // Each of these checks ends the stream without emitting once cancelLocationRequest
                // has run.
                if (locationDisposable == null || locationDisposable.isDisposed()) {
                    emitter.onComplete();
                    throw new IllegalStateException("已取消订阅");
                }
                int curPosition = getCurPosition();
                List<PictureBaseBean> temps = new ArrayList<>();
                PictureBaseBean temp;
                Object obj;

                //向后，获取所有地址title
                if (adapterItems.size() > curPosition + 1) {
                    // Example: for [this header, p1, p2, x, p3], with this header at 0 and x not a
                    // PictureBaseBean, temps becomes [p1, p2] and p3 is never read.
                    for (int i = curPosition + 1; i < adapterItems.size(); i++) {
                        obj = adapterItems.get(i);
                        if (locationDisposable == null || locationDisposable.isDisposed()) {
                            emitter.onComplete();
                            throw new IllegalStateException("已取消订阅");
                        }
                        if (obj instanceof PictureBaseBean) {
                            temp = (PictureBaseBean) obj;

                            // EXIF is read only for pictures with no province and no city but
                            // nonzero coordinates. The call updates the item in place and persists
                            // PictureBean items.
                            if (TextUtils.isEmpty(temp.getProvince()) && TextUtils.isEmpty(temp.getCity())) {
                                if (temp.getLatitude() != 0 && temp.getLongitude() != 0) {
                                    fillExifLocation(PictureTitleDateHolder.this, temp);
                                }
                            }
                            // Each picture is collected whether or not a location was found; the
                            // map step skips empty fields.
                            temps.add(temp);
                            continue;
                        }
                        break;
                    }
                }
                if (locationDisposable == null || locationDisposable.isDisposed()) {
                    emitter.onComplete();
                    throw new IllegalStateException("已取消订阅");
                }
                emitter.onNext(temps);
                emitter.onComplete();
            }
        }).map(new Function<List<PictureBaseBean>, String>() {
            @Override
            public String apply(@NonNull List<PictureBaseBean> pictureBaseBeans) throws Exception {
                // province and city keep the first non-empty value seen. Each flag turns false
                // once a different non-empty value appears and never turns back.
                String province = "";
                String city = "";
                String area = "";
                boolean isSameProvince = false;
                boolean isSameCity = false;
                for (PictureBaseBean e : pictureBaseBeans) {
                    if (!TextUtils.isEmpty(e.getProvince())) {
                        if (TextUtils.isEmpty(province)) {
                            province = e.getProvince();
                            isSameProvince = true;
                        } else if (!province.equals(e.getProvince())) {
                            isSameProvince = false;
                        }
                    }
                    if (!TextUtils.isEmpty(e.getCity())) {
                        if (TextUtils.isEmpty(city)) {
                            city = e.getCity();
                            isSameCity = true;
                        } else if (!city.equals(e.getCity())) {
                            isSameCity = false;
                        }
                    }
                    if (!TextUtils.isEmpty(e.getArea())) {
                        if (TextUtils.isEmpty(area)) {
                            area = e.getArea();
                        }
                    }
                }
                // Example: provinces [A, A, empty] and cities [X, Y] leave isSameProvince true and
                // isSameCity false, so the result is A. With no shared value, or no pictures, the
                // result is an empty string, which later hides the location line.
                List<String> list = new ArrayList<>();
                if (isSameProvince && !TextUtils.isEmpty(province)) {
                    list.add(province);
                }
                if (isSameCity && !TextUtils.isEmpty(city)) {
                    list.add(city);
                }

                if (locationDisposable == null || locationDisposable.isDisposed()) {
                    throw new IllegalStateException("已取消订阅");
                }
                return StringUtils.join(list, "，");
            }
        }).compose(RxSchedulers.applySchedulers(null))
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String location) throws Exception {
                        // The result is cached on the header item even when empty, so later binds
                        // do not scan again.
                        getData().setLocation(location);
                        showLocationText(PictureTitleDateHolder.this);
                    }
                });
    }

    public final void readExifLocation(PictureBaseBean item) {
        try {
            // Only URLs that are not network URLs are read, passed to ExifInterface as a local
            // file path.
            if (!URLUtil.isValidUrl(item.getRealUrl()) || !Patterns.WEB_URL.matcher(item.getRealUrl()).matches()) {
                ExifInterface exifInterFace = new ExifInterface(item.getRealUrl());
                String latitudeStr = exifInterFace.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                String longitudeStr = exifInterFace.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                String latitudeRef = exifInterFace.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                String longitudeRef = exifInterFace.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);

                // 转换为标准格式
                if (latitudeStr != null && longitudeStr != null) {
                    // Without both GPS tags nothing changes. With both, the DMS strings become
                    // decimal degrees, are converted by wgs84ToBd09 and reverse-geocoded, and the
                    // converted coordinates and address parts are written onto the item.
                    double[] coordinates = MapCoordinateUtils.wgs84ToBd09(MapCoordinateUtils.dmsToDegrees(latitudeStr),
                            MapCoordinateUtils.dmsToDegrees(longitudeStr));
                    double lat = coordinates[0];
                    double lng = coordinates[1];

                    Location location = new Location("");
                    location.setLongitude(lng);
                    location.setLatitude(lat);
                    ReverseGeoCodeResult.AddressComponent addressComponent = MapCoordinateUtils.reverseGeocode(location);

                    item.setLongitude(location.getLongitude());
                    item.setLatitude(location.getLatitude());
                    item.setCountry(addressComponent.countryName);
                    item.setProvince(addressComponent.province);
                    item.setCity(addressComponent.city);
                    item.setArea(addressComponent.district);
                    //保存到数据库
                    if(item instanceof PictureBean){
                        // Only PictureBean items are written back to the database; other
                        // PictureBaseBean types keep the values in memory only.
                        AppDatabase.getInstance().getPictureDao().update((PictureBean)item);
                    }
                }
            }
        } catch (Exception e) {
            // A failed read or geocode is logged here. Coordinates may already be set on the item
            // while the address fields are not.
            e.printStackTrace();
        }
    }

    public static void showLocationText(PictureTitleDateHolder holder) {
        holder.updateLocationView();
    }

    /**
     * Results can arrive after the holder was recycled, so a recycled holder leaves its views
     * alone.
     */
    public final void updateLocationView() {
        if (isViewRecycled) {
            return;
        }
        if (!TextUtils.isEmpty(getData().getLocation())) {
            v_line.setVisibility(View.VISIBLE);
            tv_location.setVisibility(View.VISIBLE);
            tv_location.setText(getData().getLocation());
        } else {
            v_line.setVisibility(View.GONE);
            tv_location.setVisibility(View.GONE);
            tv_location.setText("");
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Drawing the text with both fill and a 0.7 pixel stroke makes the header look bold
        // without a bold typeface.
        tv_name.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv_name.getPaint().setStrokeWidth(0.7f);
    }

    public final void cancelLocationRequest() {
        // The field is nulled only when a live lookup is disposed; the null is what the stream's
        // checkpoints detect.
        if (locationDisposable != null && !locationDisposable.isDisposed()) {
            locationDisposable.dispose();
            locationDisposable = null;
        }
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Recycling cancels the lookup and drops the scroll listener, so a detached holder no
        // longer reacts to scroll events.
        cancelLocationRequest();
        if (scrollDisposable != null) {
            scrollDisposable.dispose();
            scrollDisposable.clear();
        }
    }
}
