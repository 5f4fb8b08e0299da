package com.suning.api;

// Stands in for the Suning SDK's base of its query responses, whose head tells the page count.

public abstract class SelectSuningResponse extends SuningResponse {
    private SnHead snhead;

    protected void head(long pageTotal) {
        snhead = new SnHead();
        snhead.pageTotal = pageTotal;
    }

    public SnHead getSnhead() {
        return snhead;
    }

    /** The head of a query answer. */
    public static class SnHead {
        private long pageTotal;

        public long getPageTotal() {
            return pageTotal;
        }
    }
}
