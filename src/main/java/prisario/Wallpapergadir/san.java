package prisario.Wallpapergadir;

// a module of the app that wallpaperservice only declares
public class san {
}
