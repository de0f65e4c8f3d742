#!/usr/bin/env bash
# Starts a private MariaDB server for the back office and its tests, on 127.0.0.1 only, in the given data folder
# and port, with the user pos (password pos) allowed everything. It runs in the foreground until it is stopped.
set -e
data=${1:-/tmp/pos-db}
port=${2:-3307}
mkdir -p "$data"
if [ ! -d "$data/mysql" ]; then
    mariadb-install-db --no-defaults --datadir="$data" --auth-root-authentication-method=normal --user="$(whoami)" >/dev/null
    init="$data/init.sql"
    for host in 127.0.0.1 localhost; do
        printf "create user 'pos'@'%s' identified by 'pos';\ngrant all on *.* to 'pos'@'%s';\n" $host $host
    done > "$init"
    extra="--init-file=$init"
fi
exec mariadbd --no-defaults --datadir="$data" --bind-address=127.0.0.1 --port="$port" \
    --socket="$data/mysqld.sock" --pid-file="$data/mysqld.pid" --user="$(whoami)" --skip-log-bin ${extra:-}
