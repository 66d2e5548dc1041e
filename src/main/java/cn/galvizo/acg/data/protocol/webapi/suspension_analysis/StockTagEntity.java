/*
 * Pairs a tag label with an integer type and maps that type to a resource colour. The colour
 * starts as t3. TYPE_LB and TYPE_MY_UP share c1, TYPE_LH gets sp6, TYPE_MY_FOLLOW gets c5 and
 * TYPE_MY_DOWN gets c3.
 */
package cn.galvizo.acg.data.protocol.webapi.suspension_analysis;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.ycstock.R;

public class StockTagEntity {

    /**
     * 常规
     */
    public static final int TYPE_NORMAL = 0;

    /**
     * 连板
     */
    public static final int TYPE_LB = 1;

    /**
     * 连红
     */
    public static final int TYPE_LH = 2;

    /**
     * 我的自选跌
     */
    public static final int TYPE_MY_DOWN = 5;

    /**
     * 我的自选
     */
    public static final int TYPE_MY_FOLLOW = 3;

    /**
     * 我的自选涨
     */
    public static final int TYPE_MY_UP = 4;

    public String name;
    public int type;

    /**
     * Leaves name null and type 0, which getTagsColor treats as TYPE_NORMAL.
     */
    public StockTagEntity() {
    }

    public StockTagEntity(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * A type outside the six constants, for example 7, matches no case and keeps the t3 default,
     * the same colour as TYPE_NORMAL.
     */
    public int getTagsColor() {
        int tagsColor = ResUtil.getRColor(R.color.t3);
        switch (type) {
            case TYPE_NORMAL:
                tagsColor = ResUtil.getRColor(R.color.t3);
                break;
            case TYPE_LB:
            case TYPE_MY_UP:
                tagsColor = ResUtil.getRColor(R.color.c1);
                break;
            case TYPE_LH:
                tagsColor = ResUtil.getRColor(R.color.sp6);
                break;
            case TYPE_MY_FOLLOW:
                tagsColor = ResUtil.getRColor(R.color.c5);
                break;
            case TYPE_MY_DOWN:
                tagsColor = ResUtil.getRColor(R.color.c3);
                break;
        }
        return tagsColor;
    }

}
