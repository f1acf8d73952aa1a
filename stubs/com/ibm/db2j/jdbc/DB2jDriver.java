/*
 * Stand-in for the Cloudscape JDBC driver, which no registry serves. Loading the class registers
 * it with DriverManager; each "jdbc:db2j:" URL is handed on to Apache Derby's embedded driver as
 * "jdbc:derby:" with the same rest, but for a leading drive letter: Derby cannot reopen a database
 * whose path holds a colon on a system without drive letters, so "c:/strutsclass/DB/checksDB"
 * becomes the relative path "c/strutsclass/DB/checksDB". It does nothing else.
 */
package com.ibm.db2j.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class DB2jDriver implements Driver {
  private static final String PREFIX = "jdbc:db2j:";

  static {
    try {
      DriverManager.registerDriver(new DB2jDriver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url)) {
      return null;
    }
    String rest = url.substring(PREFIX.length()).replaceFirst("^([A-Za-z]):", "$1");
    return DriverManager.getConnection("jdbc:derby:" + rest, info);
  }

  public boolean acceptsURL(String url) {
    return url != null && url.startsWith(PREFIX);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion() {
    return 1;
  }

  public int getMinorVersion() {
    return 0;
  }

  public boolean jdbcCompliant() {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException();
  }
}
