/*
 * Holds three process-wide status codes for success, error and reset-login in static fields.
 * Build's setters write those statics directly, and build returns an instance only once all three
 * are non-null, otherwise it throws NullPointerException. Instances carry no state of their own,
 * so every getter and setter reads or writes values shared by all instances.
 */
package com.norrimex.scanningking.model;

/**
 * 实体类的状态码定义
 */
public class NewStatusType {

  /**
   * 成功返回状态码
   */
  private static Object success;
  /**
   * 错误状态码
   */
  private static Object error;

  /**
   * 清除登入状态码
   */
  private static Object resetLogin;

  /**
   * Private, so outside code can get an instance only through Build.build.
   */
  private NewStatusType() {
  }

  public static class Build {
    public Build setSuccessStatus(Object success) {
      NewStatusType.success = success;
      return this;
    }

    public Build setErrorStatus(Object error) {
      NewStatusType.error = error;
      return this;
    }

    public Build setResetLoginStatus(Object resetLogin) {
      NewStatusType.resetLogin = resetLogin;
      return this;
    }

    public NewStatusType build() {
      // For example, if only setSuccessStatus and setErrorStatus were called, resetLogin is still
      // null and the exception is thrown.
      if (success != null && error != null && resetLogin != null) {
        return new NewStatusType();
      } else {
        throw new NullPointerException("请设置Http请求StatusType返回状态");
      }

    }
  }

  public Object getSuccess() {
    return NewStatusType.success;
  }

  public void setSuccess(Object success) {
    NewStatusType.success = success;
  }

  public Object getError() {
    return NewStatusType.error;
  }

  public void setError(Object error) {
    NewStatusType.error = error;
  }

  public Object getResetLogin() {
    return NewStatusType.resetLogin;
  }

  public void setResetLogin(Object resetLogin) {
    NewStatusType.resetLogin = resetLogin;
  }
}
