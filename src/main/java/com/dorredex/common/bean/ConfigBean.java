/*
 * Has no fields, so config JSON parsed into it keeps no values.
 */
package com.dorredex.common.bean;

public class ConfigBean {
}
