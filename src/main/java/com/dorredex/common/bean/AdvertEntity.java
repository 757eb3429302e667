package com.dorredex.common.bean;

/**
 * 广告/菜单项
 */
public class AdvertEntity {
}
