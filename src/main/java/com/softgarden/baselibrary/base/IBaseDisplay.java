package com.softgarden.baselibrary.base;

/**
 * 界面层（Activity / Fragment）的标记接口，由 IBasePresenter.attachView 接收。
 */
public interface IBaseDisplay {
}
