package cn.galvizo.acg.data.protocol.simulate;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 模拟交易列表的一行: type 是行的种类 (1 成交, 2 委托, 3 资金流水, 4 可撤委托, 7 持仓, 10 融出, 12 回款,
 * 5/6/9/11/13 标题或空行, -100 重置分隔), data 是该行的应答对象 (无数据的行为 null)。
 */
public class SimulateQryInfo implements MultiItemEntity {

    private final int type;
    private final Object data;

    public SimulateQryInfo(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
