/*
 * Shows a full-screen XPopup with a horizontally swiping gallery of image URLs. show stores the
 * URL list in CacheTemporarySDK under KEY_DATA. On create, onCreate binds the views, initViewPage
 * reads the list back into one GalleryFragment per URL, and initListener subscribes to
 * GalleryClickBus so that a tap on any page opens the preview activity. dismiss disposes that
 * subscription. The context is cast to FragmentActivity both for the pager adapter and for the
 * preview launch.
 */
package com.base.widget.gallery;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.bus.GalleryClickBus;
import com.base.cache.CacheTemporarySDK;
import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.widget.pager.MyFragmentAdapter;
import com.base.widget.preview.MyPictureExternalPreviewActivity;
import com.base.widget.transformer.ScaleInTransformer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.module.base.R;
import com.module.base.R2;
import com.module.frame.rx.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GalleryPop extends FullScreenPopupView {

	public CompositeDisposable disposables;
	@BindView(R2.id.viewPager)
	public ViewPager2      viewPager;
	/**
	 * Filled in initViewPage in the same order as list, so pager positions index both lists.
	 */
	private List<Fragment> fragmentList   = new ArrayList<>();
	private int            defaultPosition;
	private Context        context;
	private List<String>   list;

	/**
	 * Written by show and read by initViewPage, so show must store the list before the popup is
	 * created.
	 */
	private static final  String KEY_DATA = GalleryPop.class.getSimpleName() + "_key_data";

	public GalleryPop(@NonNull Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 加载Fragment
	 */
	private void initViewPage() {
		// Reads back the list that show stored. The List.class lookup is unchecked, so its
		// elements are treated as Strings by the loop.
		list = CacheTemporarySDK.getTemporary(KEY_DATA, List.class);
		for (String url : list) {
			fragmentList.add(GalleryFragment.getInstance(url));
		}
		// Worked example: 3 URLs start at index 1 and 2 URLs start at index 0;
		// CollectionUtil.getSize is used for the count.
		defaultPosition = CollectionUtil.getSize(list) > 2 ? 1 : 0;
		CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
		compositePageTransformer.addTransformer(new MarginPageTransformer(DisplayUtils.dip2px(20)));
		compositePageTransformer.addTransformer(new ScaleInTransformer());
		viewPager.setPageTransformer(compositePageTransformer);
		// ViewPager2's first child is its internal RecyclerView. 100dp of padding on each side
		// with clipToPadding off lets the neighbouring pages show beside the current one.
		View child = viewPager.getChildAt(0);
		if (null != child && child instanceof RecyclerView) {
			child.setPadding(DisplayUtils.dip2px(100), 0, DisplayUtils.dip2px(100), 0);
			((RecyclerView) child).setClipToPadding(false);
		}
		// This cast depends on the instanceof check in show.
		MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter((FragmentActivity) context, fragmentList);
		viewPager.setAdapter(myFragmentAdapter);
		// Keeps every page alive offscreen, so all images load up front and do not reload while
		// swiping. The limit is at least 1, because ViewPager2 rejects 0 for an empty list.
		viewPager.setOffscreenPageLimit(Math.max(1, fragmentList.size()));
		// Set after the adapter, because setting the item on a pager without an adapter has no
		// effect.
		viewPager.setCurrentItem(defaultPosition);
		viewPager.setUserInputEnabled(true);
	}

	public static void show(Context context, List<String> urlList) {
		// Any other context returns silently and nothing is cached or shown.
		if (!(context instanceof FragmentActivity)) return;
		CacheTemporarySDK.put(KEY_DATA, urlList);
		GalleryPop pop = (GalleryPop) new XPopup.Builder(context).hasShadowBg(true)
				.asCustom(new GalleryPop(context))
				.show();
	}

	@Override
	public void dismiss() {
		super.dismiss();
		if (disposables != null) {
			disposables.dispose();
			disposables.clear();
		}
	}

	@Override
	public int getImplLayoutId() {
		return R.layout.fragment_tab_gallery;
	}

	public void initListener() {
		// A new container is made on each call, holding only this subscription.
		disposables = new CompositeDisposable();
		disposables.add(RxBus.getDefault()
				.toObservable(GalleryClickBus.class)
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<GalleryClickBus>() {
					@Override
					public void accept(GalleryClickBus bus) throws Exception {
						// Opens the preview at the page currently shown, passing the whole URL
						// list.
						MyPictureExternalPreviewActivity.start((FragmentActivity) context, viewPager.getCurrentItem(), list);
					}
				}));
	}

	@OnClick(R2.id.layout)
	public void onClickLayout() {
		dismiss();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Binding has to happen before initViewPage uses viewPager; the popup is both target and
		// view root.
		ButterKnife.bind(this, this);
		initViewPage();
		initListener();
	}
}
