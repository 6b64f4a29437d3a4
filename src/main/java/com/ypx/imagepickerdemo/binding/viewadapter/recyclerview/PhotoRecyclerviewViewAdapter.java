/*
 * Lets layouts set a PhotoRecyclerView's data-change command through the
 * xm_photo_rv_data_change_command attribute, passing the command straight to the view.
 */
package com.ypx.imagepickerdemo.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;

import com.ypx.imagepickerdemo.photo.PhotoRecyclerView;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PhotoRecyclerviewViewAdapter {

    @BindingAdapter(value = {"xm_photo_rv_data_change_command"}, requireAll = false)
    public static void bindDataChangeCommand(PhotoRecyclerView view,BindingCommand<List<String>> command) {
        view.setDataChangeCommand(command);
    }
}
