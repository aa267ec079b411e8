/*
 * Converts between JSON text, objects, lists and maps with Jackson's ObjectMapper. Each short
 * overload passes the instance's current mapper to the overload that takes a mapper as a plain
 * Object. The current mapper starts as a default ObjectMapper. Every conversion, and setMapper,
 * runs through with, which checks that the mapper really is an ObjectMapper and turns Jackson's
 * failures into a JsonException.
 */
package com.hb0730.commons.json.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.hb0730.commons.json.AbstractJson;
import com.hb0730.commons.json.exceptions.JsonException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * jackson 实现
 *
 */
public class JacksonImpl extends AbstractJson {
    public JacksonImpl() {
        mapper = new ObjectMapper();
    }

    @Override
    public void setMapper(Object mapper) throws JsonException {
        // The identity call only runs the type check, so a non-ObjectMapper, null included, throws
        // and the current mapper stays as it was.
        this.mapper = with(mapper, m -> m);
    }

    @Override
    public Object getMapper() {
        return mapper;
    }

    @Override
    public <T> T jsonToObject(String json, Class<T> clazz) throws JsonException {
        return jsonToObject(json, clazz, mapper);
    }

    @Override
    public <T> T jsonToObject(String json, Class<T> clazz, Object mapper) throws JsonException {
        return with(mapper, m -> m.readValue(json, clazz));
    }

    @Override
    public <T> List<T> jsonToList(String json, Class<T> clazz) throws JsonException {
        return jsonToList(json, clazz, mapper);
    }

    @Override
    public <T> List<T> jsonToList(String json, Class<T> clazz, Object mapper) throws JsonException {
        // readerForListOf builds a reader for a List of clazz, so the elements come back as clazz
        // instances rather than generic maps.
        return with(mapper, m -> m.readerForListOf(clazz).readValue(json));
    }

    @Override
    public String objectToJson(Object obj) throws JsonException {
        return objectToJson(obj, mapper);
    }

    @Override
    public String objectToJson(Object obj, Object mapper) throws JsonException {
        return with(mapper, m -> m.writeValueAsString(obj));
    }

    @Override
    public <T> T mapToObject(Map<String, ?> map, Class<T> clazz) throws JsonException {
        return mapToObject(map, clazz, mapper);
    }

    @Override
    public <T> T mapToObject(Map<String, ?> map, Class<T> clazz, Object mapper) throws JsonException {
        // convertValue maps the entries onto clazz without writing JSON text, and a type mismatch
        // fails with IllegalArgumentException, which with wraps.
        return with(mapper, m -> m.convertValue(map, clazz));
    }

    @Override
    public <T> Map<String, T> objectToMap(Object obj) throws JsonException {
        return objectToMap(obj, mapper);
    }

    @Override
    public <T> Map<String, T> objectToMap(Object obj, Object mapper) throws JsonException {
        // Values keep the types Jackson picks, so an int field holding 0 comes back as the Integer
        // 0.
        return with(mapper, m -> m.convertValue(obj, Map.class));
    }

    /**
     * Lets lambdas call Jackson methods that throw the checked IOException, which the
     * java.util.function types cannot do.
     */
    private interface Call<R> {
        R apply(ObjectMapper mapper) throws IOException;
    }

    private static <R> R with(Object mapper, Call<R> call) throws JsonException {
        // instanceof is false for null, so a null mapper also fails here.
        if (!(mapper instanceof ObjectMapper)) {
            throw new JsonException("not an ObjectMapper: " + mapper);
        }
        // Jackson's parse and write errors are IOExceptions, while convertValue fails with
        // IllegalArgumentException, and both become the cause of a JsonException.
        try {
            return call.apply((ObjectMapper) mapper);
        } catch (IOException | IllegalArgumentException e) {
            throw new JsonException(e);
        }
    }
}
