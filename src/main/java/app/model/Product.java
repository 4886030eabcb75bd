package app.model;

/** What a BaseFactory makes; DefaultFactory makes a plain one. */
public class Product {
}
