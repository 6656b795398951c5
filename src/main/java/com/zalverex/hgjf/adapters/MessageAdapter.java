/*
 * Binds AlertInfo items into list rows. The adapter registers its inner ViewHolder, which inflates
 * the row layout once in createView. For each item, showData then fills the icon, title and time,
 * and shows a bold title when the alert has not been viewed.
 */
package com.zalverex.hgjf.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalverex.app.R;
import com.zalverex.hgjf.models.AlertInfo;

import in.srain.cube.views.list.ListViewDataAdapter;
import in.srain.cube.views.list.ViewHolderBase;

public class MessageAdapter extends ListViewDataAdapter<AlertInfo> {
    public MessageAdapter() {
        // ViewHolder is a non-static inner class, so each instance needs this adapter as its
        // enclosing object, which is why the adapter itself is passed in.
        setViewHolderClass(this, ViewHolder.class);
    }

    class ViewHolder extends ViewHolderBase<AlertInfo> {
        ImageView image;

        TextView title;

        TextView time;

        TextView content;

        @Override
        public View createView(LayoutInflater layoutInflater) {
            // With no parent passed, the layout_ attributes on the row's root view are not
            // applied.
            View view = layoutInflater.inflate(R.layout.listview_message_item, null);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            return view;
        }

        @Override
        public void showData(int position, AlertInfo alertInfo) {
            image.setImageResource(R.mipmap.ic_message_notification);
            title.setText(alertInfo.getTitle());
            time.setText(alertInfo.getCreateTime());
            // Both branches set the typeface explicitly, so if the holder is shown again, a title
            // left bold by an earlier unviewed item goes back to normal for a viewed one.
            title.setTypeface(alertInfo.isViewed() ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD, alertInfo.isViewed() ? Typeface.NORMAL : Typeface.BOLD);
            title.invalidate();
        }
    }
}
