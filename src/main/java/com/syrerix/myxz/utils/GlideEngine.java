/*
 * Implements the picker library's ImageEngine with Glide, through one shared instance from
 * createGlideEngine. Plain loads go straight into the ImageView. The preview load fetches a Bitmap
 * so it can measure it, then sends it either to the ImageView or to the subsampling view, and
 * tells the optional callback when loading starts and stops. Folder and grid loads request
 * fixed-size centre-cropped thumbnails.
 */
package com.syrerix.myxz.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/** PictureSelector's image loading, done with Glide. */
public class GlideEngine implements ImageEngine {

    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Preview: a very long image goes to the subsampling view, any other to the ImageView. */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap makes setResource receive a Bitmap whose width and height can be measured.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                // The callback is optional; start and failure are reported only when one was
                // given.
                if (callback != null) callback.onShowLoading();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) callback.onHideLoading();
            }

            @Override
            protected void setResource(Bitmap resource) {
                // Loading is hidden before the null check, so it is hidden even when no bitmap
                // arrives.
                if (callback != null) callback.onHideLoading();
                if (resource == null) return;
                // With no long view, the image always goes to the ImageView; otherwise isLongImg
                // decides from the bitmap's width and height.
                boolean longImage = longImageView != null
                        && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // After each load exactly one of the two views is visible, so a reused preview
                // never shows both.
                if (longImageView != null) longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImage) {
                    // Zoom and quick scale are turned on, and a centre-crop minimum scale makes
                    // the long image fill the view at its smallest zoom.
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setDoubleTapZoomDuration(100);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setImage(ImageSource.cachedBitmap(resource),
                            new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /** Album cover: a small centre-cropped thumbnail. */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // override fixes the request at 180x180 and sizeMultiplier halves that, so the bitmap is
        // decoded at about 90x90 before it is cropped.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
                .sizeMultiplier(0.5f).into(imageView);
    }

    /** Grid cell: a centre-cropped thumbnail. */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use no multiplier, so they decode at 200x200 and are cropped to fill the
        // cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
