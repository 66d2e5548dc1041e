/*
 * Holds the page state for the financial chart: the shared detail field, a report type that picks
 * one of three report lists, and the presence flags the page fills. selectReports maps types 0, 1
 * and 2 to profits, debts and cashStream, and getYearText reads the year of one entry from the
 * same choice.
 */
package cn.galvizo.acg.act.quote.component.klinestory.finance;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.data.protocol.webapi.kstory.FinancingReportNodeModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.uibase.PageRequestHost;

import java.util.List;

/**
 * 名称: 财务分析的 viewModel
 */
public class QuoteKsFinanceViewModel extends PageRequestHost {

    /**
     * 更新tag标签的数据
     */
    public ObservableArrayList<Boolean> flags;

    /**
     * 报告类型：0 利润表（profits），1 资产负债（debts），2 现金流量（cashStream）
     */
    public int reportType;

    /**
     * 需要展示的数据
     */
    public ObservableField<KStoryDetailPackModel> detail;

    /**
     * 根据展示类型从报告中选取要显示的数据
     *
     * @param detail
     * @return
     */
    public List<FinancingReportNodeModel> selectReports(KStoryDetailPackModel detail) {
        // A null detail and any reportType other than 0, 1 or 2 both give null, which callers
        // treat as no data. When detail is non-null, its financing must be non-null too.
        if (detail == null) {
            return null;
        }
        if (reportType == 0) {
            return detail.financing.profits;
        } else if (reportType == 1) {
            return detail.financing.debts;
        } else if (reportType == 2) {
            return detail.financing.cashStream;
        }
        return null;
    }


    public String getYearText(KStoryDetailPackModel detail, int index) {
        String text = "";
        List<FinancingReportNodeModel> reports = selectReports(detail);
        // With no list, or an index at or past the list end, the result stays the empty string;
        // otherwise the year becomes text by concatenation.
        if (reports != null && index < reports.size()) {
            text = "" + reports.get(index).year;
        }
        return text;
    }

    @Override
    public void onInit() {
        // flags is created here rather than at its declaration, so it is null until onInit runs.
        flags = new ObservableArrayList<>();
    }
}
