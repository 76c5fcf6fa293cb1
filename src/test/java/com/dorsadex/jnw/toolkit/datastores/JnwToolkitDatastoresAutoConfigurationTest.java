/*
 * Starts a bare auto-configured Spring Boot application from command-line properties. The
 * ds.datasource values must yield a named Hikari pool whose H2 connections carry driver settings
 * given as a JSON map in wf.datasource.connectionProperties. A missing URL or malformed JSON must
 * make startup throw.
 */
package com.dorsadex.jnw.toolkit.datastores;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zaxxer.hikari.HikariDataSource;
import java.sql.Connection;
import java.sql.ResultSet;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.ConfigurableApplicationContext;

class JnwToolkitDatastoresAutoConfigurationTest {

    /**
     * Empty class; its annotation alone brings in the auto-configured beans under test.
     */
    @EnableAutoConfiguration
    static class App {
    }

    private static ConfigurableApplicationContext start(String... args) {
        return SpringApplication.run(App.class, args);
    }

    @Test
    void applicationGetsPooledDataSourceWithDriverProperties() throws Exception {
        // The JSON map sets H2's MODE, which the query below reads back from
        // INFORMATION_SCHEMA.SETTINGS to show it reached the driver.
        try (ConfigurableApplicationContext context = start("--ds.datasource.url=jdbc:h2:mem:jnw",
                "--ds.datasource.username=jnw", "--wf.datasource.connectionProperties={\"MODE\":\"MySQL\"}")) {
            HikariDataSource dataSource = context.getBean(HikariDataSource.class);
            assertEquals("JNW datastore connection pool", dataSource.getPoolName());
            try (Connection connection = dataSource.getConnection(); ResultSet rs = connection.createStatement()
                    .executeQuery("SELECT SETTING_VALUE, CURRENT_USER FROM INFORMATION_SCHEMA.SETTINGS WHERE SETTING_NAME = 'MODE'")) {
                rs.next();
                assertEquals("MySQL", rs.getString(1));
                // H2 reports the user in upper case, so username jnw reads back as JNW.
                assertEquals("JNW", rs.getString(2));
            }
        }
        // No username property here; the URL carries USER=jnw, and the test fails only if startup
        // throws.
        start("--ds.datasource.url=jdbc:h2:mem:u;USER=jnw").close();
    }

    @Test
    void startupFailsWithoutUrlOrOnMalformedJson() {
        assertThrows(Exception.class, () -> start());
        // A lone opening brace is not valid JSON, so startup fails even though a URL is given.
        assertThrows(Exception.class, () -> start("--ds.datasource.url=jdbc:h2:mem:bad", "--wf.datasource.connectionProperties={"));
    }
}
