package com.module.frame.exception;

/**
 *  统一异常拓展接口
 */
public interface IExtendServerException {

    /**
     * 拓展自定义异常
     *
     * @param throwable e
     * @return ServerException
     */
    ServerException getExtendException(Throwable throwable);
}
