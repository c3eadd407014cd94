/*
 * A DragFragment page that shows a Bitmap in a pinch-zoomable view and triggers the activity's
 * back action when tapped. setContentView runs before super.onCreate, so the layout is registered
 * before the base creation logic runs. getDragView and initView both look up the same dragview id
 * inside view.
 */
package com.cynolor.app.base.bsnl_share.draw;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.cynolor.app.base.bsnl_share.R;
import com.cynolor.app.base.bsnl_share.dragview.DragFragment;
import com.cynolor.app.base.bsnl_share.dragview.PinchImageView;

public class PhotoFragment extends DragFragment {
        public PinchImageView dragview;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        setContentView(R.layout.sharesdk_photo_fragment);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getDragView() {
        // Returns null while view does not exist yet, so early callers get no drag target rather
        // than a lookup on null.
        return view == null ? null : view.findViewById(R.id.dragview);
    }

    @Override
    public void init() {

    }

    @Override
    public void onDragStatus(int dragStatus) {

    }

    @Override
    public void initView() {
        dragview = view.findViewById(R.id.dragview);
        // data is cast straight to Bitmap, so the base fragment's data must hold a Bitmap or the
        // cast throws ClassCastException.
        dragview.setImageBitmap((Bitmap) data);
        dragview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips the back action when the fragment has no activity or the activity is
                // already finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().onBackPressed();
                }
            }
        });
    }
}
