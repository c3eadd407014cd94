package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alsano.club.module.club.bean.ClubContent;
import com.alsano.club.module.club.view.ClubFragment;
import com.alsano.club.module.club.view.PhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The club tab lists the vault's features and a tap opens the feature. */
@RunWith(RobolectricTestRunner.class)
public class ClubPageTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    @Test
    public void phoneBookOpensFromTheClubTab() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClubFragment fragment = new ClubFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.onResume();

        Integer phone = ClubTestSupport.await(() -> {
            for (int i = 0; i < fragment.getAdapter().getData().size(); i++) {
                Object o = fragment.getAdapter().getData().get(i);
                if (o instanceof ClubContent && ((ClubContent) o).getId() == 2) {
                    return i;
                }
            }
            return null;
        });
        assertNotNull("the phone book entry is listed", phone);

        RecyclerView list = fragment.getRecyclerView();
        int position = phone + fragment.getAdapter().getHeaderLayoutCount();
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PhoneActivity.class.getName(), next.getComponent().getClassName());
    }
}
