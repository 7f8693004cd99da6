// Stand-in for viewpagerlib's PageBean (com.github.zhengshaorui:viewpagerlib, not served): the list
// of data objects a BannerViewPager shows, one page each, made through its Builder.
package com.zhengsr.viewpagerlib.bean;

import java.util.List;

public class PageBean {
    public final List<?> datas;

    private PageBean(List<?> datas) {
        this.datas = datas;
    }

    public static class Builder<T> {
        private List<T> datas;

        public Builder<T> setDataObjects(List<T> datas) {
            this.datas = datas;
            return this;
        }

        public PageBean builder() {
            return new PageBean(datas);
        }
    }
}
