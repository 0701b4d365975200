/*
 * Pages garage cars in a ViewPager and inflates a new holder view for each page the pager creates.
 * mapViews records the holders of the live pages, so setCarSelected can show or hide the selection
 * mark on the pages on screen.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AnimationUtil;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GarageAdapter extends PagerAdapter {

    private LayoutInflater mInflater;
    private List<GarageEntity> listCarts = new ArrayList<>();
    /**
     * Maps page position to holder, only for pages between instantiateItem and destroyItem.
     */
    private HashMap<Integer, GarageViewHolder> mapViews = new HashMap<>();


    public GarageAdapter(Context mContext) {

        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call inflates a fresh view. Pages are not recycled.
        GarageViewHolder holder = new GarageViewHolder(mInflater.inflate(R.layout.view_pager_garage_item, container, false));
        holder.setData(listCarts.get(position));
        container.addView(holder.view);
        holder.view.setTag(holder);
        mapViews.put(position, holder);
        return holder.view;
    }

    @Override
    public int getCount() {
        return listCarts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, which
        // is how addAll refreshes pages already shown.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mapViews.remove(position);
        // The cast needs the item layout's root to be a RelativeLayout, or it throws
        // ClassCastException.
        container.removeView((RelativeLayout) object);
    }

    public void addAll(List<GarageEntity> mlistCarts) {
        // Copies the entries into the adapter's own list, replacing any previous ones.
        listCarts.clear();
        listCarts.addAll(mlistCarts);
        notifyDataSetChanged();
    }

    public void setCarSelected(int position) {

        // Only live pages are updated. For example, with pages 0, 1 and 2 live and position 1,
        // page 1 reveals its mark while pages 0 and 2 hide theirs.
        for (Integer pos : mapViews.keySet()) {
            GarageViewHolder holder = mapViews.get(pos);
            holder.setImageSelected(pos == position);
        }
    }

    public GarageEntity getItem(int position) {

        // Returns null for an empty list. A position outside a non-empty list still throws.
        return listCarts != null && listCarts.size() > 0 ? listCarts.get(position) : null;
    }

    public static class GarageViewHolder {

        View view;
        @BindView(R.id.ivCarImage)
        ImageView ivCarImage;
        @BindView(R.id.tvPlateNumber)
        CustomTextView tvPlateNumber;
        @BindView(R.id.tvCarModel)
        CustomTextView tvCarModel;
        @BindView(R.id.ivSelection)
        ImageView ivSelection;

        GarageViewHolder(View view) {
            this.view = view;
            ButterKnife.bind(this, view);
        }


        public void setData(GarageEntity entity) {
            setImageCar(entity.getUrl());
            setTextPlateNumber(entity.getPlate());
            setTextCarModel(entity.getModelCarText());
        }

        private void setTextPlateNumber(String plateNumber) {
            tvPlateNumber.setText(plateNumber);
        }

        private void setTextCarModel(String carModel) {
            tvCarModel.setText(carModel);
        }

        private void setImageCar(String carImage) {
            Glide.with(view.getContext())
                    .load(carImage)
                    .into(ivCarImage);
        }

        public void setImageSelected(boolean setVisible) {
            if (setVisible) {
                // Showing the mark plays a circular reveal animation, while hiding it is
                // immediate.
                AnimationUtil.circleReveal(ivSelection).start();
            } else {
                ivSelection.setVisibility(View.INVISIBLE);
            }
        }


    }
}
