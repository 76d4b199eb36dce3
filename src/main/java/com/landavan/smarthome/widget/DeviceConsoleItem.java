/*
 * Builds a row view that inflates an icon and a label into itself and fills them from XML
 * attributes for icon, text and text color. Only the two constructors that take an AttributeSet
 * parse attributes and inflate the layout. After the one-argument constructor, tvIcon and tvText
 * stay null, so setText, getText and setIcon need an instance built from XML.
 */
package com.landavan.smarthome.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landavan.smarthome.R;

/**
 * 设备控制列表中的每一项item布局
 */
public class DeviceConsoleItem extends LinearLayout {

    private final Context mContext;
    private int icon;
    private int text;
    private int textColor;
    private TextView tvIcon;
    private TextView tvText;

    public DeviceConsoleItem(Context context) {
        super(context);
        this.mContext = context;
    }

    public DeviceConsoleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        parseAttrs(attrs);
        initView(context);
    }

    public DeviceConsoleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        parseAttrs(attrs);
        initView(context);
    }

    private void parseAttrs(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.DeviceConsoleItem);
        // -1 is the default when an attribute is absent, and initView skips any value still at -1.
        icon = typedArray.getResourceId(R.styleable.DeviceConsoleItem_itemIcon, -1);
        text = typedArray.getResourceId(R.styleable.DeviceConsoleItem_itemText, -1);
        textColor = typedArray.getResourceId(R.styleable.DeviceConsoleItem_itemColor, -1);
        typedArray.recycle();
    }

    private void initView(Context context) {
        // Attaches the inflated layout to this view, so the icon and text views become its
        // children.
        LayoutInflater.from(context).inflate(R.layout.device_console_item, this, true);
        tvIcon = findViewById(R.id.icon);
        tvText = findViewById(R.id.text);

        if (icon != -1) {
            tvIcon.setBackground(mContext.getDrawable(icon));
        }
        if (text != -1) {
            tvText.setText(mContext.getText(text));
        }
        if (textColor != -1) {
            tvText.setTextColor(mContext.getResources().getColor(textColor));
        }
    }

    public void setText(int text) {
        tvText.setText(mContext.getText(text));
    }

    public String getText() {
        return tvText.getText().toString();
    }

    public void setIcon(int icon) {
        tvIcon.setBackground(mContext.getDrawable(icon));
    }

    /**
     * Returns the id read from XML, since setIcon leaves this field unchanged.
     */
    public int getIcon() {
        return icon;
    }
}
