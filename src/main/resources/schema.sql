-- Tables of the commodity services (MariaDB); run at every start, so each statement is idempotent.
CREATE TABLE IF NOT EXISTS sku (
    sku_id BIGINT PRIMARY KEY,
    ext_sku_id VARCHAR(64) NOT NULL,
    supplier_id BIGINT NOT NULL,
    supplier_name VARCHAR(128),
    commodity_id BIGINT,
    commodity_type_id BIGINT,
    material_id VARCHAR(64),
    sku_name VARCHAR(256),
    sku_status INT,
    sku_location VARCHAR(256),
    sku_main_pic_url VARCHAR(512),
    sku_detail TEXT,
    pack_param VARCHAR(512),
    sku_detail_url VARCHAR(512),
    store_number BIGINT,
    brand_id BIGINT,
    brand_name VARCHAR(128),
    measure_id BIGINT,
    measure_name VARCHAR(64),
    moq INT,
    pre_deliver_day INT,
    tax_code VARCHAR(64),
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS sku_spec (
    sku_spec_id BIGINT PRIMARY KEY,
    sku_id BIGINT NOT NULL,
    commodity_id BIGINT,
    supplier_id BIGINT NOT NULL,
    commodity_spec_id BIGINT,
    prop_value VARCHAR(512),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS ext_commodity_prop_def (
    commodity_prop_def_id BIGINT NOT NULL,
    supplier_id BIGINT NOT NULL,
    ext_prop_name VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS ext_sku_conversion (
    ext_sku_conversion_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    sku_id BIGINT NOT NULL,
    supplier_id BIGINT NOT NULL,
    saleunit VARCHAR(64),
    molecule BIGINT,
    denominator BIGINT,
    warenum BIGINT,
    sku_group VARCHAR(64),
    unit VARCHAR(128),
    settleunit VARCHAR(64),
    settlerate VARCHAR(32),
    type BIGINT,
    is_show_spec TINYINT
);

CREATE TABLE IF NOT EXISTS elec_sku_change_appr_task (
    elec_sku_change_appr_task_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    sku_id BIGINT NOT NULL,
    ext_sku_id VARCHAR(64),
    supplier_id BIGINT NOT NULL,
    commodity_type_id BIGINT,
    sku_name VARCHAR(256),
    measure_name VARCHAR(64),
    tax_code VARCHAR(64),
    settle_rate VARCHAR(32),
    settle_unit VARCHAR(64),
    unit VARCHAR(128),
    sku_status INT,
    task_status TINYINT,
    task_id VARCHAR(64),
    task_node VARCHAR(64),
    proc_inst_id VARCHAR(64),
    accept_id BIGINT,
    accept_name VARCHAR(64),
    oper_id BIGINT,
    oper_name VARCHAR(64),
    approval_comment VARCHAR(512),
    create_login_id BIGINT,
    update_login_id BIGINT,
    is_delete INT,
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS sku_price (
    sku_price_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    sku_id BIGINT NOT NULL,
    supplier_id BIGINT NOT NULL,
    agreement_price BIGINT,
    market_price BIGINT,
    member_price BIGINT,
    sale_price BIGINT,
    currency_type INT,
    is_delete INT,
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS mdm_catalog (
    catalog_id BIGINT PRIMARY KEY,
    sys_id VARCHAR(64),
    parent_catalog_id BIGINT,
    catalog_name VARCHAR(256),
    catalog_ver INT,
    catalog_desc VARCHAR(512),
    catalog_level INT,
    uuid VARCHAR(64),
    freeze_flag INT,
    is_delete TINYINT,
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS mdm_prop_def (
    sys_id VARCHAR(64),
    catalog_id BIGINT,
    prop_def_ver INT,
    prop_code VARCHAR(64),
    prop_name VARCHAR(256),
    order_code INT,
    order_code1 VARCHAR(64),
    is_delete TINYINT,
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS mdm_metadata (
    sys_id VARCHAR(64),
    catalog_id BIGINT,
    metadata_version INT,
    prop_code VARCHAR(64),
    metadata_code VARCHAR(64),
    metadata_name VARCHAR(256),
    order_code INT,
    order_code1 VARCHAR(64),
    is_delete TINYINT,
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS commodity_type (
    commodity_type_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    catalog_id BIGINT,
    commodity_type_name VARCHAR(256),
    commodity_type_status TINYINT(1),
    remark VARCHAR(64),
    is_delete TINYINT(1)
);

CREATE TABLE IF NOT EXISTS x_ext_sku_change (
    id BIGINT PRIMARY KEY,
    ext_sku_id VARCHAR(64),
    supplier_id BIGINT,
    ext_sku_handle_state INT
);

CREATE TABLE IF NOT EXISTS x_ext_sku_change_history (
    id BIGINT NOT NULL,
    ext_sku_id VARCHAR(64),
    supplier_id BIGINT,
    ext_sku_handle_state INT,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS commodity_measure (
    measure_id BIGINT PRIMARY KEY,
    measure_name VARCHAR(64) NOT NULL,
    is_delete INT,
    create_time DATETIME
);

CREATE SEQUENCE IF NOT EXISTS seq_commodity_measure START WITH 1;

CREATE TABLE IF NOT EXISTS agreement_change (
    change_id BIGINT PRIMARY KEY,
    proc_instl_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS agreement_approve_log (
    approve_record_id VARCHAR(64) PRIMARY KEY,
    change_id BIGINT
);
