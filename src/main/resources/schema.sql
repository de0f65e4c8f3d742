-- The back office's database (MariaDB). The launcher creates it from this file when it does not exist yet.

create table config (
    name varchar(100) primary key,
    value text
);

create table tva (
    id int auto_increment primary key,
    name varchar(50),
    procent double not null default 0,
    casa_marcat varchar(10)
);

create table product_groups (
    id int auto_increment primary key,
    name varchar(100) not null,
    status int not null default 1
);

create table subcategories (
    id int auto_increment primary key,
    name varchar(100) not null,
    id_group int references product_groups(id),
    cod_departament varchar(10),
    id_tva int references tva(id),
    status int not null default 1
);

create table products (
    id int auto_increment primary key,
    label varchar(200) not null,
    code varchar(50),
    cod_bare varchar(50),
    id_subcategory int references subcategories(id),
    um varchar(20),
    price double not null default 0,
    cost_price double not null default 0,
    special_price double not null default 0,
    liber1 varchar(200),
    liber2 varchar(200),
    status int not null default 1
);

create table product_barcodes (
    id_product int not null references products(id),
    cod_bare varchar(50) not null,
    primary key (id_product, cod_bare)
);

create table product_details (
    id_product int not null references products(id),
    name varchar(50) not null,
    value varchar(200),
    primary key (id_product, name)
);

create table product_roles (
    id_product int not null references products(id),
    role varchar(50) not null,
    available int not null default 1,
    primary key (id_product, role)
);

create table top_menus (
    id int auto_increment primary key,
    name varchar(100) not null
);

create table sub_menus (
    id int auto_increment primary key,
    id_top_menu int not null references top_menus(id),
    name varchar(100) not null
);

create table menu_price_entries (
    id_top_menu int not null references top_menus(id),
    id_sub_menu int not null references sub_menus(id),
    id_product int not null references products(id),
    price double not null default 0,
    weight_modifier double not null default 1,
    text varchar(200)
);

-- stock movements of a product; kind 100 = the stock, 101 = the secondary stock (StockLogic)
create table stock_changes (
    id int auto_increment primary key,
    id_product int not null references products(id),
    quantity double not null,
    kind int not null default 100,
    changed_at timestamp not null default current_timestamp
);

-- Access control (Soyal readers): staff with cards and their presence
create table staff (
    id int auto_increment primary key,
    name varchar(100) not null,
    card varchar(20) not null unique
);

create table staff_presence (
    id int auto_increment primary key,
    id_staff int not null references staff(id),
    entered datetime not null,
    exited datetime null
);

-- Access control: clients (juridica = 1 for a company), subscription types and client cards (status 1-3 valid, 4 blocked)
create table clients (
    id int auto_increment primary key,
    juridica int not null default 0,
    name varchar(100) not null,
    first_name varchar(100),
    cod varchar(20),
    phone varchar(30),
    email varchar(100),
    address varchar(200),
    city varchar(50),
    county varchar(50)
);

create table contract_types (
    id int auto_increment primary key,
    name varchar(50) not null
);

create table client_cards (
    id int auto_increment primary key,
    card varchar(20) not null,
    id_client int not null references clients(id),
    label varchar(100),
    status int not null default 1,
    status_text varchar(50),
    id_contract_type int not null references contract_types(id),
    valid_until date null,
    sessions int null
);

-- Access control: the clients' check-ins and exits, and the event queue (channel ACCESS_CONTROL_CHANNEL)
create table access_log (
    id int auto_increment primary key,
    id_client int not null,
    card varchar(20),
    checkin datetime not null,
    exited datetime null
);

create table event_queue (
    id int auto_increment primary key,
    channel varchar(50) not null,
    body varchar(1000) not null,
    expires_minutes bigint not null,
    created timestamp not null default current_timestamp
);

-- Deliveries: the orders imported from the delivery platform (id = the platform's order id, stored once),
-- their lines and payments; id_location/id_sectie = the first of erpsales' -livrarilocations/-livrarisectii
create table delivery_orders (
    id bigint primary key,
    order_uuid varchar(64),
    type varchar(50),
    source varchar(50),
    client_first_name varchar(100),
    client_email varchar(100),
    client_phone varchar(50),
    client_address varchar(255),
    remarks varchar(500),
    delivery_date varchar(50),
    delivery_interval varchar(50),
    global_discount double,
    cod_fiscal varchar(50),
    id_location varchar(40),
    id_sectie varchar(40),
    dateadded timestamp not null default current_timestamp
);

create table delivery_order_items (
    id int auto_increment primary key,
    order_id bigint not null references delivery_orders(id),
    product_code varchar(50),
    name varchar(200),
    instructions varchar(500),
    quantity double not null,
    price double,
    vat_percent int
);

create table delivery_order_payments (
    id int auto_increment primary key,
    order_id bigint not null references delivery_orders(id),
    payment_type varchar(50),
    value double not null
);

-- The prices report: what each product was bought at, and its price, discount and margin in each branch.
create table product_purchases (
    id int auto_increment primary key,
    id_product int not null references products(id),
    purchase_date datetime not null,
    price double not null,
    qty double not null default 1
);

create table branch_prices (
    id_product int not null references products(id),
    branch varchar(100) not null,
    price double,
    discount double,
    margin double,
    primary key (id_product, branch)
);

-- The tyre hotel: its clients, the tyre models, the tyre codes given out, the storage sheets and their tyres.
create table ha_clients (
    id int auto_increment primary key,
    name varchar(200) not null
);

create table ha_models (
    id int auto_increment primary key,
    indice_viteza varchar(10),
    producator varchar(100) not null,
    profil varchar(100) not null,
    indice_incarcare varchar(10)
);

create table ha_codes (
    id int auto_increment primary key
);

create table ha_fise (
    id int auto_increment primary key,
    id_client int not null references ha_clients(id),
    numar_auto varchar(20),
    observatii varchar(500),
    state int not null default 0,
    data timestamp not null default current_timestamp
);

create table ha_anvelope (
    id int auto_increment primary key,
    id_fisa int not null references ha_fise(id),
    cod varchar(30) not null,
    model varchar(200),
    valoare1 double,
    valoare2 double,
    valoare3 double,
    observatii varchar(500),
    detalii_janta varchar(200),
    zona varchar(50),
    pozitia varchar(50)
);

create table agents (
    id int auto_increment primary key,
    name varchar(100) not null
);

create table client_groups (
    id int auto_increment primary key,
    name varchar(100) not null
);

create table client_group_members (
    id_client int not null,
    id_group int not null references client_groups(id),
    primary key (id_client, id_group)
);
