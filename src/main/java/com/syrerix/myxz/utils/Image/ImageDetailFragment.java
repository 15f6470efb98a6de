/*
 * One pager page, created through newInstance, which stores the URL in the fragment's arguments so
 * that it survives recreation. The view is inflated through view binding. Once the view exists,
 * Glide loads that URL into the zoomable image while a listener hides the spinner on either
 * outcome. The binding is cleared when the view is destroyed.
 */
package com.syrerix.myxz.utils.Image;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.syrerix.myxz.databinding.ImageDetailFragmentBinding;

/**
 * One page of {@link ImagePagerActivity}: the image at its URL in a zoomable {@link PhotoView},
 * with the progress spinner shown until the load ends (loaded or failed).
 */
public class ImageDetailFragment extends Fragment {

    private static final String ARG_URL = "url";

    private ImageDetailFragmentBinding binding;

    /**
     * The URL travels in the arguments rather than in a constructor parameter because the system
     * recreates fragments through the empty constructor and restores their arguments.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /** The URL this page shows. */
    public String getImageUrl() {
        // Null when no arguments were set.
        return getArguments() == null ? null : getArguments().getString(ARG_URL);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ImageDetailFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener captures a local copy, so it still holds this load's views after
        // onDestroyView clears the field.
        final ImageDetailFragmentBinding b = binding;
        b.loading.setVisibility(View.VISIBLE);
        // Glide.with(this) ties the request to the fragment's lifecycle, so the request stops with
        // the fragment.
        Glide.with(this).load(getImageUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target<Drawable> target, boolean isFirstResource) {
                b.loading.setVisibility(View.GONE);
                // Returning false lets Glide go on as usual and hand the failure to the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                b.loading.setVisibility(View.GONE);
                // Returning false lets Glide put the drawable into the image view itself.
                return false;
            }
        }).into(b.image);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the state adapter can keep the fragment after its view is gone; the
        // fragment then holds no stale views.
        binding = null;
    }
}
