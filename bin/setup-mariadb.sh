#!/usr/bin/env bash
# Installs MariaDB when it is missing (Debian's packages, as root), starts it, and creates the
# databases commodity and commodity_test with the user of commodity.properties.
set -euo pipefail
if [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mysqladmin ping >/dev/null 2>&1; then
    service mariadb start
fi
mysql -e "CREATE DATABASE IF NOT EXISTS commodity CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS commodity_test CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'commodity'@'localhost' IDENTIFIED BY 'commodity';
GRANT ALL ON commodity.* TO 'commodity'@'localhost';
GRANT ALL ON commodity_test.* TO 'commodity'@'localhost';"
