/*
 * Home banner: a ViewPager whose adapter makes one centre-cropped ImageView per drawable id in
 * Consant.homeImg, so the page count equals that array's length and an empty array gives no pages.
 * Each page view is itself the key that instantiateItem returns. That is why isViewFromObject
 * compares by identity and destroyItem removes the key as a view.
 */
package com.qh.masterfootball.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.BaseFragment;
import com.qh.masterfootball.util.Consant;

/**
 * 首页轮播图，可左右翻页
 */
public class BannerFragment extends BaseFragment {

    private ViewPager mViewPager;

    public static BannerFragment newInstance() {
        return new BannerFragment();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_banner;
    }

    @Override
    protected void bindView() {
        mViewPager = (ViewPager) findViewById(R.id.vp_banner);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Consant.homeImg.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // position runs from 0 to getCount() - 1, so it indexes inside homeImg.
                imageView.setImageResource(Consant.homeImg[position]);
                // The page must be added to the container here, and destroyItem removes this same
                // view when the pager drops the page.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
