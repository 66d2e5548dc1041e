package market.quote.core;

/**
 * The quote fields of the hot-theme tabs; fieldId is the goods field id that a sort-list request asks
 * for (the numbering of DataUtils and MarketBoardUtil: 85 change rate, 95 rise speed, 98 order
 * ratio). The app's numbering has no separate five-minute field, so that tab asks for the rise
 * speed as well.
 */
public final class StockHot5 {
    private StockHot5() {
    }

    public enum HotTab {
        Chg1min(95),
        ChgToday(85),
        AskToday(98),
        ChgMinute05(95);

        public final int fieldId;

        HotTab(int fieldId) {
            this.fieldId = fieldId;
        }
    }
}
