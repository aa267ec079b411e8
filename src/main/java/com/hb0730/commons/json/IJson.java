package com.hb0730.commons.json;

import com.hb0730.commons.json.exceptions.JsonException;

import java.util.List;
import java.util.Map;

/**
 * jaon转换api接口
 *
 */
public interface IJson {
    /**
     * json转bean
     *
     * @param json json
     * @param clazz bean
     * @param <T> 泛型
     * @throws JsonException 异常
     */
    <T> T jsonToObject(String json, Class<T> clazz) throws JsonException;

    /**
     * json转bean
     *
     * @param json json
     * @param clazz bean
     * @param mapper json转换器
     * @param <T> 泛型
     * @throws JsonException 异常
     */
    <T> T jsonToObject(String json, Class<T> clazz, Object mapper) throws JsonException;

    /**
     * json 转list
     *
     * @param json json
     * @param clazz bean
     * @param <T> 泛型
     * @throws JsonException
     */
    <T> List<T> jsonToList(String json, Class<T> clazz) throws JsonException;

    /**
     * json 转list
     *
     * @param json json
     * @param clazz bean
     * @param mapper json转换器
     * @param <T> 泛型
     * @throws JsonException 异常
     */
    <T> List<T> jsonToList(String json, Class<T> clazz, Object mapper) throws JsonException;

    /**
     * bean转json
     *
     * @param obj bean
     * @throws JsonException 异常
     */
    String objectToJson(Object obj) throws JsonException;

    /**
     * bean转json
     *
     * @param obj    bean
     * @param mapper json转换器
     * @throws JsonException 异常
     */
    String objectToJson(Object obj, Object mapper) throws JsonException;

    /**
     * map转bean
     *
     * @param map   map
     * @param clazz bean
     * @param <T>   泛型
     * @throws JsonException 异常
     */
    <T> T mapToObject(Map<String, ?> map, Class<T> clazz) throws JsonException;

    /**
     * map转bean
     *
     * @param map    map
     * @param clazz  bean
     * @param mapper json转换器
     * @param <T>    泛型
     * @throws JsonException 异常
     */
    <T> T mapToObject(Map<String, ?> map, Class<T> clazz, Object mapper) throws JsonException;

    /**
     * bean转Map
     *
     * @param obj bean
     * @param <T> 泛型
     * @throws JsonException 异常
     */
    <T> Map<String, T> objectToMap(Object obj) throws JsonException;

    /**
     * bean转Map
     *
     * @param obj    bean
     * @param mapper json转换器
     * @param <T>    泛型
     * @throws JsonException 异常
     */
    <T> Map<String, T> objectToMap(Object obj, Object mapper) throws JsonException;

}
