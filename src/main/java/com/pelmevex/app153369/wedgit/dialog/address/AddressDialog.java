/*
 * Shows a one-entry address picker built from the given province and city, and passes that entry
 * to the listener when save is tapped. The constructor inflates the layout and wires both buttons,
 * so the dialog is ready once constructed. The listener only has to be set before save is tapped.
 */
package com.pelmevex.app153369.wedgit.dialog.address;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.databinding.DialogAddressBinding;

/**
 * 选择地址：从给定的省、市开始，保存时回调选中的地址（省市相同只写一次）
 */
public class AddressDialog extends Dialog {

    public interface OnAddressSelected {
        void onAddressSelected(String address);
    }

    private final DialogAddressBinding binding;
    private OnAddressSelected onAddressSelected;

    public AddressDialog(Context context, String pro, String city) {
        super(context, R.style.DialogTheme);
        binding = DialogAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Equal names collapse to one: 北京 and 北京 give 北京, while 广东 and 广州 give 广东广州. pro must not
        // be null.
        String address = pro.equals(city) ? pro : pro + city;
        binding.pickerDialogAddress.setDisplayedValues(new String[]{address});
        // Min and max are both 0, so the picker holds exactly one value and save always reports
        // the single address.
        binding.pickerDialogAddress.setMinValue(0);
        binding.pickerDialogAddress.setMaxValue(0);
        binding.tvSaveDialogAddress.setText("保存");
        binding.ivCloseDialogAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSaveDialogAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressSelected != null) {
                    onAddressSelected.onAddressSelected(binding.pickerDialogAddress.getDisplayedValues()[binding.pickerDialogAddress.getValue()]);
                }
                dismiss();
            }
        });
    }

    public void setOnAddressSelected(OnAddressSelected onAddressSelected) {
        this.onAddressSelected = onAddressSelected;
    }
}
