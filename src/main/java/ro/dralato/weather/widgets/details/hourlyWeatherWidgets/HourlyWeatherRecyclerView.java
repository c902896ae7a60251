/*
 * Shows the hourly forecast as a horizontally scrolling list and brings the current hour into
 * view. The view inflates its own layout around a RecyclerView that has a horizontal
 * LinearLayoutManager and a private adapter. updateUIWithData converts each forecast into an
 * HourlyWeatherListViewModel against one shared current time, records the index of the cell marked
 * as the current hour, hands the whole list to the adapter and scrolls there. The adapter only
 * copies the precomputed strings and image ids from those models into holders that cache each
 * row's four child views.
 */
package ro.dralato.weather.widgets.details.hourlyWeatherWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ro.dralato.weather.R;
import ro.dralato.weather.service.webservice.model.WeatherHourlyForecast;

public class HourlyWeatherRecyclerView extends FrameLayout {
    private RecyclerView mWeatherRecyclerView;
    private HourlyWeatherAdapter mAdapter;
    /**
     * Index of the current-hour cell in the last list built, or 0 when no cell is flagged. It is
     * reset on every rebuild.
     */
    private int mItemPosition;

    public HourlyWeatherRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }


    public HourlyWeatherRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HourlyWeatherRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors, so the recycler view, layout manager and adapter exist
     * before updateUIWithData can be called.
     */
    private void init() {
        Context context = getContext();
        LayoutInflater.from(context).inflate(R.layout.weather_details_hourly_list, this, true);
        mWeatherRecyclerView = findViewById(R.id.hourly_weather_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mWeatherRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new HourlyWeatherAdapter();
        mWeatherRecyclerView.setAdapter(mAdapter);
    }

    public void updateUIWithData(List<WeatherHourlyForecast> items) {
        List<HourlyWeatherListViewModel> models = createViewModelItemsFromForecasts(items);
        mAdapter.updateAdapterWithData(models);
        // Runs after the adapter has the new list, so the position refers to that list. The layout
        // manager is the one set in init.
        mWeatherRecyclerView.getLayoutManager().scrollToPosition(mItemPosition);
    }

    private List<HourlyWeatherListViewModel> createViewModelItemsFromForecasts(List<WeatherHourlyForecast> items) {
        List<HourlyWeatherListViewModel> models = new ArrayList<>();
        // Taken once, so every model is labeled against the same instant and the labels stay
        // consistent even if the clock crosses an hour during the loop.
        Date currentDate = new Date();
        mItemPosition = 0;

        // items must not be null, because the for-each loop throws on a null list.
        for (WeatherHourlyForecast weatherHourlyForecast : items) {
            HourlyWeatherListViewModel viewModel = new HourlyWeatherListViewModel(getContext(), weatherHourlyForecast, currentDate);
            models.add(viewModel);
            // HourlyWeatherListViewModel does not override equals, so indexOf matches by identity
            // and returns the position just added. If several cells report the current hour, the
            // last one wins.
            if (viewModel.isCurrentHour()) {
                mItemPosition = models.indexOf(viewModel);
            }
        }
        return models;
    }


    /**
     * Keeps a reference to the list it is given rather than a copy. notifyDataSetChanged makes the
     * RecyclerView rebind every visible row.
     */
    private class HourlyWeatherAdapter extends RecyclerView.Adapter<HourlyWeatherHolder> {
        private List<HourlyWeatherListViewModel> mWeatherHourlyForecasts = new ArrayList<>();

        void updateAdapterWithData(List<HourlyWeatherListViewModel> items) {
            mWeatherHourlyForecasts = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public HourlyWeatherHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            View view = layoutInflater.inflate(R.layout.weather_details_hourly_list_item, parent, false);
            return new HourlyWeatherHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HourlyWeatherHolder holder, int position) {
            // The precipitation text is set even when empty, so a recycled row never keeps the
            // previous hour's value.
            HourlyWeatherListViewModel viewModel = mWeatherHourlyForecasts.get(position);
            holder.mImageView.setImageResource(viewModel.getImageResource());
            holder.mPrecipTextView.setText(viewModel.getPrecipText());
            holder.mHourTextView.setText(viewModel.getHourText());
            holder.mDegreesTextView.setText(viewModel.getDegreesText());
        }

        @Override
        public int getItemCount() {
            return mWeatherHourlyForecasts.size();
        }
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not search the view
     * tree again.
     */
    private class HourlyWeatherHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mHourTextView;
        private TextView mPrecipTextView;
        private TextView mDegreesTextView;

        HourlyWeatherHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.weather_hourly_list_item_image_view);
            mHourTextView = view.findViewById(R.id.weather_hourly_list_item_hour_text_view);
            mPrecipTextView = view.findViewById(R.id.weather_hourly_list_item_precip_text_view);
            mDegreesTextView = view.findViewById(R.id.weather_hourly_list_item_degrees_text_view);
        }
    }
}
