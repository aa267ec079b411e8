/*
 * Tests each JacksonImpl conversion against a User with one public int field, and also tests
 * mapper replacement and both error paths. JUnit 4 creates a fresh test instance for each method,
 * so the mapper set in setMapperIsUsed does not leak into the other tests.
 */
package com.hb0730.commons.json.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.hb0730.commons.json.AbstractJson;
import com.hb0730.commons.json.exceptions.JsonException;
import org.junit.Test;

import static java.util.Collections.singletonMap;
import static org.junit.Assert.*;

public class JacksonImplTest {
    public static class User {
        public int age;
    }

    private final AbstractJson json = new JacksonImpl();

    @Test
    public void jsonToObject() throws JsonException {
        assertEquals(1, json.jsonToObject("{\"age\":1}", User.class).age);
    }

    @Test
    public void jsonToList() throws JsonException {
        assertEquals(2, json.jsonToList("[{\"age\":2}]", User.class).get(0).age);
    }

    @Test
    public void objectToJson() throws JsonException {
        // A new User has age 0, and the default mapper writes compact output with no whitespace.
        assertEquals("{\"age\":0}", json.objectToJson(new User()));
    }

    @Test
    public void mapToObject() throws JsonException {
        assertEquals(4, json.mapToObject(singletonMap("age", 4), User.class).age);
    }

    @Test
    public void objectToMap() throws JsonException {
        // The value comes back as an Integer, which equals the boxed 0.
        assertEquals(0, json.objectToMap(new User()).get("age"));
    }

    @Test
    public void setMapperIsUsed() throws JsonException {
        ObjectMapper indent = new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT);
        json.setMapper(indent);
        assertSame(indent, json.getMapper());
        // INDENT_OUTPUT adds line breaks, so a newline shows that the replaced mapper did the
        // writing.
        assertTrue(json.objectToJson(new User()).contains("\n"));
    }

    @Test(expected = JsonException.class)
    public void badJson() throws JsonException {
        // The unterminated input fails to parse, and the IOException reaches the test wrapped in a
        // JsonException.
        json.jsonToObject("{bad", User.class);
    }

    @Test(expected = JsonException.class)
    public void notAMapper() throws JsonException {
        // A String is passed as the mapper, so the type check in with throws before anything is
        // written.
        json.objectToJson(new User(), "x");
    }
}
