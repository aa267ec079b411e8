package com.hb0730.commons.json;

import com.hb0730.commons.json.exceptions.JsonException;

/**
 * 转json抽象类
 *
 */
abstract public class AbstractJson implements IJson {
    /**
     * json 转换类
     */
    protected Object mapper;

    /**
     * 设置json转换器
     *
     * @param mapper json转换器
     * @throws JsonException 异常
     */
    public abstract void setMapper(Object mapper) throws JsonException;

    /**
     * 获取json转换器
     */
    public abstract Object getMapper();
}
