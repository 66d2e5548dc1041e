package cn.galvizo.sky.libs.page;

/**
 * Whatever opens a page through a {@link PageRequest}; a {@link Page} is kept as the request's source page.
 */
public interface PageHost {
}
