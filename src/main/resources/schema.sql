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
