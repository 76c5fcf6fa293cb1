/*
 * Spring Boot auto-configuration that scans its own package for components and exposes one pooled
 * JDBC DataSource, qualified "jnw-toolkit", built with HikariCP. The URL and optional credentials
 * come from properties, and pool size and extra driver settings from further properties with
 * defaults.
 */
package com.dorsadex.jnw.toolkit.datastores;

import com.dorsadex.jnw.toolkit.datastores.util.GsonUtils;
import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;

@AutoConfiguration
@ComponentScan
public class JnwToolkitDatastoresAutoConfiguration {

    @Value("${ds.datasource.url}")
    private String url;
    @Value("${ds.datasource.username:#{null}}")
    private String username;
    @Value("${ds.datasource.password:#{null}}")
    private String password;
    /**
     * If the property is unset, the pool allows at most 30 connections.
     */
    @Value("${wf.datasource.maxConnections:30}")
    private int maxConnections;
    /**
     * The default "{}" parses to an empty map, so no extra driver properties are added.
     */
    @Value("${wf.datasource.connectionProperties:{}}")
    private String connectionProperties;

    @Bean
    @Qualifier("jnw-toolkit")
    public DataSource jnwToolkitDataSource() {
        HikariConfig config = new HikariConfig();
        config.setJdbcUrl(url);
        config.setUsername(username);
        config.setPassword(password);
        // A minimum idle count of zero lets the pool keep no idle connections open.
        config.setMinimumIdle(0);
        config.setMaximumPoolSize(maxConnections);
        config.addDataSourceProperty("disableStatementPooling", "false");
        config.addDataSourceProperty("statementPoolingCacheSize", "250");
        config.setPoolName("JNW datastore connection pool");
        config.setRegisterMbeans(true);

        //Extra driver properties, given as a JSON object of string values
        Properties dsProperties = new Properties();
        // For example, '{"ssl":"true"}' becomes the driver property ssl=true; malformed JSON makes
        // Gson throw, failing bean creation.
        dsProperties.putAll(GsonUtils.GSON.<Map<String, String>>fromJson(connectionProperties, GsonUtils.TYPE_MAP_STRING_STRING));
        // A key here that matches one of the statement-pooling settings above overrides that
        // setting.
        config.setDataSourceProperties(dsProperties);

        return new HikariDataSource(config);
    }
}
