/*
 * Plain data holder for one home banner: position, two titles, link and image resource.
 */
package com.norrimex.scanningking.bean;

public class NewHomeBannerBean {
    public int position;
    public String title;
    public String sonTitle;
    public String url;
    public int res;//资源图片
}
