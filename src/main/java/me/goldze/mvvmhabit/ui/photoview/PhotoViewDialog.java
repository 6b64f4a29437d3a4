/*
 * Dialog with cancel and save buttons for the one image URL given to the constructor. Cancel just
 * dismisses it, while save hands the URL to Utils.loadImage and then dismisses it.
 */
package me.goldze.mvvmhabit.ui.photoview;

import android.view.View;

import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import me.goldze.mvvmhabit.base.BaseDialog;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.databinding.DialogPhotoViewBinding;
import me.goldze.mvvmhabit.utils.Utils;

public class PhotoViewDialog extends BaseDialog<DialogPhotoViewBinding, BaseViewModel> {
    /**
     * Kept as a field so that the save click listener can read it later.
     */
    public String url;

    public PhotoViewDialog(String url) {
        this.url = url;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }


    @Override
    public ViewModelInitializer<BaseViewModel> getViewModelInitializer() {
        return null;
    }

    @Override
    public void initComponents() {
        super.initComponents();

        setShowBottom(true);
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss does not throw if the host's state has already been
                // saved.
                dismissAllowingStateLoss();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.loadImage(url);
                dismissAllowingStateLoss();
            }
        });
    }
}
