/*
 * Shows one image from a URL passed in through fragment arguments, with a loading view hidden once
 * Glide either succeeds or fails. getInstance stores the URL under DATA, and initData reads it
 * back and starts the load. A tap on the image posts an empty GalleryClickBus event on the RxBus,
 * which GalleryPop listens for in order to open the preview.
 */
package com.base.widget.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseFragment;
import com.base.bus.GalleryClickBus;
import com.base.utils.GlideUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.module.base.R;
import com.module.base.R2;
import com.module.frame.base.mvp.IPresenter;
import com.module.frame.glide.GlideApp;
import com.module.frame.rx.RxBus;

/**
 * 图片展示
 */
public class GalleryFragment extends BaseFragment {

	/**
	 * The argument key is built from the class's simple name, so getInstance and initData agree on
	 * it.
	 */
	private static final String DATA = GalleryFragment.class.getSimpleName() + "_data";
	@BindView(R2.id.iv_image)
	public ImageView iv_image;
	@BindView(R2.id.loading)
	public View      loading;
	/**
	 * Stays null when the fragment has no arguments, and then no load is started.
	 */
	private String  url;

	public static Fragment getInstance(String url) {
		Fragment fragment = new GalleryFragment();
		Bundle args = new Bundle();
		args.putString(DATA, url);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_gallery;
	}

	@Override
	public void initData() {
		super.initData();
		if (getArguments() != null) {
			url = getArguments().getString(DATA);
			// Two requests target the same ImageView. Glide's into() on a view cancels that view's
			// earlier request, so the GlideApp request below is the one whose result and listener
			// apply.
			GlideUtils.loadNet(iv_image.getContext(), iv_image, url, R.color.transparent);
			GlideApp.with(iv_image.getContext())
					.load(url)
					.error(R.drawable.default_logo)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.color.transparent)
					.transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true)
							.build()))
					.listener(new RequestListener<Drawable>() {
						// Both callbacks return false, so Glide still puts the error drawable or
						// the loaded image into the view after the loading indicator is hidden.
						@Override
						public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
							loading.setVisibility(View.GONE);
							return false;
						}

						@Override
						public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
							loading.setVisibility(View.GONE);
							return false;
						}
					})
					.into(iv_image);
		}
	}

	@Override
	public IPresenter initPresenter() {
		return null;
	}

	/**
	 * Left empty because the image load starts in initData.
	 */
	@Override
	public void onLazyLoad() {
	}

	@OnClick(R2.id.iv_image)
	public void onClickImage() {
		// The event carries no data; the receiver works out which page was tapped from its own
		// pager.
		RxBus.getDefault().post(new GalleryClickBus());
	}
}
