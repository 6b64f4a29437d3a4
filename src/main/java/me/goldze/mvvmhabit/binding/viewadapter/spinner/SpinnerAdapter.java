/*
 * Supplies spinner rows from a list of IKeyAndValue entries, showing each entry's key and shading
 * the row whose value equals selectedValue. Callers pass the list to the constructor and call
 * setSelectedValue before the spinner redraws. getView reads both fields on each call.
 */
package me.goldze.mvvmhabit.binding.viewadapter.spinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.Utils;

public class SpinnerAdapter extends BaseAdapter {
    public List<IKeyAndValue> items = new ArrayList<>();
    /**
     * Compared with each item's getValue() in getView; an item whose value matches gets the gray
     * background.
     */
    public String selectedValue = "";


    public SpinnerAdapter(List<IKeyAndValue> items){
        this.items = items;

    }

    public void setSelectedValue(String selectedValue){
        this.selectedValue = selectedValue;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated from the application context on every call, so convertView is not
        // reused, and with a null root the layout's own root layout params are not applied.
        View convertView2 = LayoutInflater.from(Utils.getAppContext()).inflate(R.layout.layout_spinner_drop_down_item, null);
        if (convertView2 != null) {
            TextView textView = convertView2.findViewById(R.id.tv_1);
            IKeyAndValue item = items.get(position);
            textView.setText(item.getKey());
            if (selectedValue.equals(item.getValue())) {
                textView.setBackgroundColor(Utils.getColor3(R.color.font_gray_low_default));
            }else{
                textView.setBackgroundColor(Utils.getColor3(R.color.transparent));
            }
        }

        return convertView2;
    }

}
